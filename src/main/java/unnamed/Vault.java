/*
 * Holds the user's seven saved lists in final fields; a change goes through with(index, list),
 * which builds a new Vault with one list swapped. Both mask constructors fill unset lists with
 * empty ones and then call the seven-list constructor. Every lookup and view reads through findIn
 * or live, and both skip records whose isDeleted is true. equals, hashCode and toString cover the
 * same seven lists in the same order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;

/**
 * Everything the user saved: connections, identities, groups, snippets, port forwards, known host
 * keys and colour schemes. Stored encrypted in files/vault.bin (see VaultStore) and merged by sync.
 * The lists keep deleted records (tombstones for sync); the views below leave them out.
 */
public final class Vault {
    public static final SchemeSourceCompanion Companion = new SchemeSourceCompanion();
    /** The app's JSON format (kotlinx.serialization Json: defaults left out, unknown keys ignored). */
    public static final JsonCodec json = JsonCodec.DEFAULT;
    /**
     * It has seven entries, as many as there are lists. The first two build a ListSerializer
     * through listOf, and the other five come from SerializerProvider kinds 0 to 4 in publication
     * mode.
     */
    public static final LazyBox[] lazySerializers = new LazyBox[]{
            listOf(() -> ConnectionParams.Companion.serializer()), listOf(() -> Identity.Companion.serializer()),
            Generators.lazyOf(LazyMode.PUBLICATION, new SerializerProvider((byte) 0)), Generators.lazyOf(LazyMode.PUBLICATION, new SerializerProvider((byte) 1)),
            Generators.lazyOf(LazyMode.PUBLICATION, new SerializerProvider((byte) 2)), Generators.lazyOf(LazyMode.PUBLICATION, new SerializerProvider((byte) 3)),
            Generators.lazyOf(LazyMode.PUBLICATION, new SerializerProvider((byte) 4))};

    public final List<ConnectionParams> connections;
    public final List<Identity> identities;
    public final List<Group> groups;
    public final List<Snippet> snippets;
    public final List<PortForward> forwards;
    public final List<KnownHost> knownHosts;
    public final List<ColourScheme> colourSchemes;
    /** The lists under the names SyncManager.normalize uses (connections, identities, snippets, forwards, knownHosts). */
    public final List firstItems;
    public final List secondItems;
    public final List fourthItems;
    public final List fifthItems;
    public final List sixthItems;

    public Vault(List connections, List identities, List groups, List snippets, List forwards, List knownHosts, List colourSchemes) {
        this.connections = connections;
        this.identities = identities;
        this.groups = groups;
        this.snippets = snippets;
        this.forwards = forwards;
        this.knownHosts = knownHosts;
        this.colourSchemes = colourSchemes;
        // The alias fields point at the same list objects as the main fields, not at copies, so
        // both names always read the same list.
        this.firstItems = connections;
        this.secondItems = identities;
        this.fourthItems = snippets;
        this.fifthItems = forwards;
        this.sixthItems = knownHosts;
    }

    /** The defaults constructor: a set bit of mask gives that list its default (empty); colour schemes are always empty. */
    public Vault(List connections, List identities, List groups, List snippets, List forwards, List knownHosts, int mask) {
        // For example, mask 127 empties every list, which is how VaultStore builds its first vault
        // from six nulls; mask 5 empties connections and groups and keeps the other four as
        // passed.
        this((mask & 1) != 0 ? Collections.emptyList() : connections, (mask & 2) != 0 ? Collections.emptyList() : identities,
                (mask & 4) != 0 ? Collections.emptyList() : groups, (mask & 8) != 0 ? Collections.emptyList() : snippets,
                (mask & 16) != 0 ? Collections.emptyList() : forwards, (mask & 32) != 0 ? Collections.emptyList() : knownHosts,
                Collections.emptyList());
    }

    /** The serializer's constructor: a clear bit of seenMask gives that list its default (empty). */
    public Vault(int seenMask, List connections, List identities, List groups, List snippets, List forwards, List knownHosts, List colourSchemes) {
        // The bit sense is the reverse of the defaults constructor: here a set bit keeps the
        // decoded list. For example, seenMask 3 keeps connections and identities and empties the
        // other five.
        this((seenMask & 1) == 0 ? Collections.emptyList() : connections, (seenMask & 2) == 0 ? Collections.emptyList() : identities,
                (seenMask & 4) == 0 ? Collections.emptyList() : groups, (seenMask & 8) == 0 ? Collections.emptyList() : snippets,
                (seenMask & 16) == 0 ? Collections.emptyList() : forwards, (seenMask & 32) == 0 ? Collections.emptyList() : knownHosts,
                (seenMask & 64) == 0 ? Collections.emptyList() : colourSchemes);
    }

    private static LazyBox listOf(kotlin.jvm.functions.Function0<KSerializer> element) {
        // The call sits inside a lambda handed to IdGenerator.lazy, so ListSerializer(element)
        // runs only when that lambda runs, not here.
        return IdGenerator.lazy(() -> BuiltinSerializersKt.ListSerializer(element.invoke()));
    }

    /** A copy with one list replaced; index is the element index (0 connections ... 6 colourSchemes). */
    public Vault with(int index, List list) {
        // An index outside 0 to 6 gives a copy with every list unchanged, and with(3, list)
        // replaces snippets. The result is always a new object, so VaultStore.update, which
        // compares by identity, tells its listeners even when list is the one already stored.
        return new Vault(index == 0 ? list : connections, index == 1 ? list : identities, index == 2 ? list : groups,
                index == 3 ? list : snippets, index == 4 ? list : forwards, index == 5 ? list : knownHosts, index == 6 ? list : colourSchemes);
    }

    private static SyncableItem findIn(List list, String id) {
        // A null id finds nothing without scanning the list.
        if (id == null) {
            return null;
        }
        for (Object item : list) {
            SyncableItem record = (SyncableItem) item;
            // Deleted records are passed over and the first live match wins, so when two live
            // records share an id, the earlier one is returned.
            if (!record.isDeleted() && record.getId().equals(id)) {
                return record;
            }
        }
        return null;
    }

    private static ArrayList live(List list) {
        // A fresh list is sized for all records, so callers may sort or change it without touching
        // the stored list; getActiveConnections relies on this.
        ArrayList result = new ArrayList(list.size());
        for (Object item : list) {
            if (!((SyncableItem) item).isDeleted()) {
                result.add(item);
            }
        }
        return result;
    }

    public ConnectionParams findConnection(String id) {
        return (ConnectionParams) findIn(connections, id);
    }

    public Identity findIdentity(String id) {
        return (Identity) findIn(identities, id);
    }

    public Group findGroup(String id) {
        return (Group) findIn(groups, id);
    }

    public Snippet findSnippet(String id) {
        return (Snippet) findIn(snippets, id);
    }

    public PortForward findForward(String id) {
        return (PortForward) findIn(forwards, id);
    }

    /** The port forward with this id (SshTerminalSession starts a connection's forwards by id). */
    public PortForward find(String id) {
        return findForward(id);
    }

    /** The known host key for "host:port"; a removed one is not found. */
    public KnownHost findKnownHost(String id) {
        return (KnownHost) findIn(knownHosts, id);
    }

    public ArrayList connections() {
        return live(connections);
    }

    /**
     * Each view rebuilds its list on every call, and the paired names give the same result.
     */
    public ArrayList getConnections() {
        return live(connections);
    }

    public ArrayList identities() {
        return live(identities);
    }

    public ArrayList getIdentities() {
        return live(identities);
    }

    public ArrayList groups() {
        return live(groups);
    }

    public ArrayList snippets() {
        return live(snippets);
    }

    public ArrayList portForwards() {
        return live(forwards);
    }

    public ArrayList knownHosts() {
        return live(knownHosts);
    }

    public ArrayList getColourSchemes() {
        return live(colourSchemes);
    }

    /** Live connections, most recently used first. */
    public ArrayList getActiveConnections() {
        ArrayList result = live(connections);
        // Comparing b to a sorts by lastUsed descending, so 300 comes before 100; records with
        // equal lastUsed keep their stored order because List.sort is stable.
        result.sort((a, b) -> Long.compare(((ConnectionParams) b).lastUsed, ((ConnectionParams) a).lastUsed));
        return result;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof Vault)) {
            return false;
        }
        Vault other = (Vault) o;
        // Tombstones count, so two vaults with the same live records but different deleted ones
        // are unequal; the alias fields need no check because they share the main fields' lists.
        return connections.equals(other.connections) && identities.equals(other.identities) && groups.equals(other.groups)
                && snippets.equals(other.snippets) && forwards.equals(other.forwards) && knownHosts.equals(other.knownHosts)
                && colourSchemes.equals(other.colourSchemes);
    }

    @Override
    public int hashCode() {
        return Objects.hash(connections, identities, groups, snippets, forwards, knownHosts, colourSchemes);
    }

    @Override
    public String toString() {
        return "Vault(connections=" + connections + ", identities=" + identities + ", groups=" + groups + ", snippets=" + snippets
                + ", forwards=" + forwards + ", knownHosts=" + knownHosts + ", colourSchemes=" + colourSchemes + ")";
    }

}
