/*
 * Dispatches a two-argument function on a byte kind fixed at construction, casting the stored
 * target to the type each branch expects. Kinds 3, 4, 13, 14, 16 and 22 treat the arguments as a
 * UI composer and a change mask, and emit text or a spacer. Each of those branches skips its group
 * when the composer reports that no recomposition is needed. Kind 28 treats the arguments as a
 * host and a port and opens a direct connection through an SSH client. Any other kind throws
 * IllegalStateException. The instance holds no state beyond its two final fields, so it can be
 * invoked repeatedly.
 */
package unnamed;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Set;
import java.util.concurrent.atomic.AtomicReference;

import net.schmizz.sshj.connection.channel.direct.DirectConnection;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class LambdaDispatch implements Function2<Object, Object, Object> {

    /**
     * Selects the branch in invoke. Only the seven values handled there work; any other value is
     * stored without complaint, but then every call throws.
     */
    public final byte kind;
    /**
     * Each branch casts this to its own type, such as ConfigResult for kind 3 or SshConnection for
     * kind 28. A target of the wrong type fails with ClassCastException only when invoke runs, not
     * at construction.
     */
    public final Object target;

    /**
     * The int parameter is ignored, so this constructor stores exactly the same two fields as the
     * two-argument one.
     */
    public LambdaDispatch(Object target, int unused, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    public LambdaDispatch(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke(Object arg0, Object arg1) {
        byte kind = this.kind;
        Object result = null;
        switch (kind) {
            case 3: {
                final ConfigResult configResult = (ConfigResult) this.target;
                final List connections = configResult.connections;
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                // Each UI branch passes the low bit of the mask and whether its low two bits
                // differ from 2. When shouldRecompose returns false, skipToGroupEnd keeps the
                // composer's group positions in step without emitting anything.
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    final MenuTheme menuTheme = MenuTheme.INSTANCE;
                    final LayoutPolicy policy = ColumnLayout.measurePolicy(Sizes.topArrangement, ComposeKeys.startAlignment, composer, 0);
                    final int keyHash = Long.hashCode(composer.compoundKeyHash);
                    final LocalMap localMap = composer.currentLocalMap();
                    final UiModifier modifier = ModifierSupport.materialize(composer, menuTheme);
                    UiNodeSupport.companion.getClass();
                    final Function0<Object> constructor = LayoutNodes.CONSTRUCTOR;
                    // Starts a reusable node. While the composer is inserting, a new node is built
                    // with the layout constructor; otherwise the existing one is reused. Either
                    // way, the setters below then apply the policy, locals, key hash and modifier
                    // to it before the children are emitted, and end(true) closes the node.
                    composer.startReusableNode();
                    if (composer.inserting) {
                        composer.createNode(constructor);
                    } else {
                        composer.useNode();
                    }
                    NodeUpdater.set(ComposeKeys.setMeasurePolicy, composer, policy);
                    NodeUpdater.set(ComposeKeys.setLocalMap, composer, localMap);
                    final Integer boxedKeyHash = keyHash;
                    NodeUpdater.set(ComposeKeys.setKeyHash, composer, boxedKeyHash);
                    NodeUpdater.refreshNode(composer);
                    NodeUpdater.set(ComposeKeys.setModifier, composer, modifier);
                    // Collects one phrase per non-empty list, in the order connections,
                    // identities, port forwards, host keys. Empty lists add nothing.
                    final ListAccumulator parts = CollectionFactory.newListBuilder();
                    final Collection notImported = configResult.notImported;
                    final List hostKeys = configResult.hostKeys;
                    final List portForwards = configResult.portForwards;
                    final List identities = configResult.identities;
                    if (!connections.isEmpty()) {
                        parts.add(Coroutines.pluralize(connections.size(), "connection"));
                    }
                    if (!identities.isEmpty()) {
                        final int size = identities.size();
                        // Identities are worded inline rather than through pluralize: a size of 1
                        // gives "1 identity" and 3 gives "3 identities".
                        parts.add(size + " " + ((size == 1) ? "identity" : "identities"));
                    }
                    if (!portForwards.isEmpty()) {
                        parts.add(Coroutines.pluralize(portForwards.size(), "port forward"));
                    }
                    if (!hostKeys.isEmpty()) {
                        parts.add(Coroutines.pluralize(hostKeys.size(), "host key"));
                    }
                    // The phrases are joined with ", " and followed by a fixed sentence. If all
                    // four lists are empty, the leading part is whatever joinToString returns for
                    // an empty list.
                    MenuItem2.text(CollectionOps.joinToString(CollectionFactory.build(parts), ", ", null, null, null, 62) + ". Ones already here are left as they are.", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                    // Both branches open and close a replace group with distinct keys, so the
                    // composer can tell the two shapes apart when notImported switches between
                    // empty and non-empty.
                    if (!notImported.isEmpty()) {
                        composer.startReplaceGroup(77343470);
                        MenuItem2.text("Not imported:", Dimens.padding(menuTheme, 0.0f, 8.0f, 0.0f, 0.0f, 13), 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((SettingsState) composer.consume(SettingsKey.LOCAL)).captionStyle, composer, 54, 0, 131068);
                        // The not-imported lines pass through CollectionOps.take with 8 before
                        // being shown. Each becomes its own text item, in the item style read from
                        // SettingsKey.LOCAL.
                        for (String line : (List<String>) CollectionOps.take(notImported, 8)) {
                            MenuItem2.text(line, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, ((SettingsState) composer.consume(SettingsKey.LOCAL)).itemStyle, composer, 0, 0, 131070);
                        }
                        composer.end(false);
                    } else {
                        composer.startReplaceGroup(77582759);
                        composer.end(false);
                    }
                    composer.end(true);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }

            case 4: {
                final Vault schemeSource = (Vault) this.target;
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    // Counts come straight from the vault's two lists, and the wording stays
                    // plural even for a count of 1.
                    MenuItem2.text(schemeSource.getConnections().size() + " connections, " + schemeSource.getIdentities().size() + " identities. Add them to what's here, or replace everything?", null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }

            case 13: {
                final Long colorValue = (Long) this.target;
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    final UiModifier sized = SizeModifiers.size(MenuTheme.INSTANCE, 4.0f, 40.0f);
                    long color;
                    // A non-null value goes through Checks.toColor after its empty group closes. A
                    // null value instead reads the outline color from the ConnectionSettings local
                    // inside its group, so that read is recorded under the null-case key.
                    if (colorValue != null) {
                        composer.startReplaceGroup(1846670977);
                        composer.end(false);
                        color = Checks.toColor(colorValue);
                    } else {
                        composer.startReplaceGroup(1846672573);
                        color = ((ConnectionSettings) composer.consume(SettingsKeys.LOCAL)).outlineColor;
                        composer.end(false);
                    }
                    // The spacer is sized with 4 and 40 on the theme and painted with the chosen
                    // color on a rectangle shape.
                    Spacers.spacer(ValueChecks.background(sized, color, Sizes.rectangleShape), composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }

            case 14: {
                final Endpoint endpoint = (Endpoint) this.target;
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    final String user = endpoint.user;
                    String s2;
                    // Worked example: user "ann", host "box" and port 22 give "Connect to
                    // ann@box". An empty user drops the "@" part, and only a port other than 22
                    // adds a suffix, produced by TextFormat.withPrefix.
                    if (user.length() == 0) {
                        s2 = "";
                    } else {
                        s2 = user + "@";
                    }
                    final String host = endpoint.host;
                    final int port = endpoint.port;
                    String s3;
                    if (port != 22) {
                        s3 = TextFormat.withPrefix(port, ":");
                    } else {
                        s3 = "";
                    }
                    MenuItem2.text("Connect to " + new StringBuilder(s2).append(host).append(s3).toString(), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }

            case 16: {
                final KnownHost knownHost = (KnownHost) this.target;
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    // The message is built by concat3 from "Forget ", the known host's id after
                    // TextOps.removeSuffix with ":22", and "?".
                    MenuItem2.text(IdHasher.concat3("Forget ", TextOps.removeSuffix(knownHost.id, ":22"), "?"), null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }

            case 22: {
                final TextData textData = (TextData) this.target;
                final UiComposer composer = (UiComposer) arg0;
                final int changed = (Integer) arg1;
                if (composer.shouldRecompose(changed & 1, (changed & 3) != 2)) {
                    // Shows the target's title as it is, with no prefix or other wording added.
                    MenuItem2.text(textData.title, null, 0L, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, composer, 0, 0, 262142);
                } else {
                    composer.skipToGroupEnd();
                }
                return VoidResult.INSTANCE;
            }

            case 28: {
                final SshConnection sshConnection = (SshConnection) this.target;
                final String host = (String) arg0;
                final int port = (Integer) arg1;
                host.getClass();
                // Opens an sshj direct-tcpip channel to host:port through the connected client.
                // getClass() on host throws if it is null.
                // sshj's IOException goes on to the caller unchanged (Kotlin declares no checked exceptions).
                try {
                final DirectConnection newDirectConnection = sshConnection.requireClient().newDirectConnection(host, port);
                // Checks the returned channel for null, so a null from newDirectConnection fails
                // here rather than later in the caller.
                newDirectConnection.getClass();
                return newDirectConnection;
                } catch (java.io.IOException e) {
                    throw AppHelpers.<RuntimeException>sneakyThrow(e);
                }
            }

            default:
                // Reached for every kind besides 3, 4, 13, 14, 16, 22 and 28. The message carries
                // the kind so the bad value can be seen.
                throw new IllegalStateException("LambdaDispatch kind " + kind);
        }
    }
}
