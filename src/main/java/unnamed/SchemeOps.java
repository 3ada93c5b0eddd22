package unnamed;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/** Vault operations of sync: merge two vaults by record id, and cut out the part a team shares. */
public final class SchemeOps {
    private SchemeOps() {
    }

    /**
     * Merges b into a list by list: records are matched by id and the one with the newer updated
     * wins (a deleted record is a tombstone that wins the same way). When the winner kept its
     * secrets on another device (secretsKept), the loser's secrets are carried over.
     */
    public static Vault merge(Vault a, Vault b) {
        return new Vault(mergeList(a.connections, b.connections), mergeList(a.identities, b.identities), mergeList(a.groups, b.groups),
                mergeList(a.snippets, b.snippets), mergeList(a.forwards, b.forwards), mergeList(a.knownHosts, b.knownHosts),
                mergeList(a.colourSchemes, b.colourSchemes));
    }

    private static List mergeList(List a, List b) {
        LinkedHashMap<String, Object> byId = new LinkedHashMap<>();
        for (Object item : a) {
            byId.put(((SyncableItem) item).getId(), item);
        }
        for (Object item : b) {
            String id = ((SyncableItem) item).getId();
            Object old = byId.get(id);
            if (old == null || ((SyncableItem) item).getUpdated() > ((SyncableItem) old).getUpdated()) {
                byId.put(id, old == null ? item : keepSecrets(item, old));
            } else if (old != item) {
                byId.put(id, keepSecrets(old, item));
            }
        }
        return new ArrayList(byId.values());
    }

    private static Object keepSecrets(Object winner, Object loser) {
        if (winner instanceof Identity && ((Identity) winner).secretsKept && !((Identity) loser).secretsKept) {
            Identity w = (Identity) winner;
            Identity l = (Identity) loser;
            return new Identity(w.id, w.name, w.username, l.password, l.privateKey, w.publicKey, l.passphrase, w.certificate, w.offerToAll,
                    l.hardwareKey, false, w.updated, w.deleted);
        }
        return winner;
    }

    /**
     * The part of a vault that a team file shares: the group, its connections, and the identities,
     * jump hosts, snippets, port forwards and known host keys those connections use.
     */
    public static Vault setGroup(Vault vault, String groupId) {
        Set<String> connectionIds = new LinkedHashSet<>();
        for (Object item : vault.connections) {
            ConnectionParams connection = (ConnectionParams) item;
            if (connection.groupIds.contains(groupId)) {
                connectionIds.add(connection.id);
            }
        }
        // Jump hosts of shared connections are shared too.
        boolean added = true;
        while (added) {
            added = false;
            for (Object item : vault.connections) {
                ConnectionParams connection = (ConnectionParams) item;
                if (connectionIds.contains(connection.id) && connection.viaId != null && connectionIds.add(connection.viaId)) {
                    added = true;
                }
            }
        }
        List connections = new ArrayList();
        Set<String> identityIds = new HashSet<>();
        Set<String> snippetIds = new HashSet<>();
        Set<String> hosts = new HashSet<>();
        for (Object item : vault.connections) {
            ConnectionParams connection = (ConnectionParams) item;
            if (connectionIds.contains(connection.id)) {
                connections.add(connection);
                if (connection.identityId != null) {
                    identityIds.add(connection.identityId);
                }
                if (connection.startSnippetId != null) {
                    snippetIds.add(connection.startSnippetId);
                }
                hosts.add(connection.host + ":" + connection.port);
            }
        }
        List identities = new ArrayList();
        for (Object item : vault.identities) {
            if (identityIds.contains(((Identity) item).id)) {
                identities.add(item);
            }
        }
        List groups = new ArrayList();
        for (Object item : vault.groups) {
            if (((Group) item).id.equals(groupId)) {
                groups.add(item);
            }
        }
        List snippets = new ArrayList();
        for (Object item : vault.snippets) {
            if (snippetIds.contains(((Snippet) item).id)) {
                snippets.add(item);
            }
        }
        List forwards = new ArrayList();
        for (Object item : vault.forwards) {
            if (connectionIds.contains(((PortForward) item).connectionId)) {
                forwards.add(item);
            }
        }
        List knownHosts = new ArrayList();
        for (Object item : vault.knownHosts) {
            String id = ((KnownHost) item).id;
            if (hosts.contains(id) || hosts.contains(id + ":22")) {
                knownHosts.add(item);
            }
        }
        return new Vault(connections, identities, groups, snippets, forwards, knownHosts, 64);
    }

}
