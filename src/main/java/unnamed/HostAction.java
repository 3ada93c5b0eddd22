package unnamed;

import java.util.ArrayList;

/**
 * Connection menu entries (kinds 0 Duplicate, 1 Files, 2 Add port forward; the menu closes), and
 * kind 1 of the known hosts list with a KnownHost: asks to forget that host.
 */
public final class HostAction implements SocketFactory, ButtonConfig {
    public final byte kind;
    public final LayoutSource navigator;
    public final Object target;
    public final Source state;

    public HostAction(LayoutSource navigator, ConnectionParams connection, Source menuExpanded, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.target = connection;
        this.state = menuExpanded;
    }

    public HostAction(KnownHost knownHost, Source pendingRemoval, byte kind) {
        this.kind = (byte) 10;
        this.navigator = null;
        this.target = knownHost;
        this.state = pendingRemoval;
    }

    @Override
    public final Object invoke() {
        if (this.kind == 10) {
            this.state.setValue(this.target);
            return kotlin.Unit.INSTANCE;
        }
        this.state.setValue(Boolean.FALSE);
        final ConnectionParams connection = (ConnectionParams) this.target;
        switch (this.kind) {
            case 0: {
                // A copy with a new id and " copy" after the name, never used yet.
                final ConnectionParams copy = new ConnectionParams(IdGenerator.newId(), connection.name + " copy", connection.type,
                        connection.host, connection.port, connection.identityId, connection.viaId, connection.groupIds,
                        connection.startSnippetId, connection.keepAlive, connection.compression, connection.legacyAlgorithms,
                        connection.forwardAgent, connection.theme, connection.moshServer, connection.line, connection.charset,
                        connection.backspace, connection.env, connection.tmux, connection.proxy, connection.watch, connection.device,
                        connection.deviceName, 0L, connection.secretsKept, System.currentTimeMillis(), false);
                VaultStore.update(value -> {
                    Vault vault = (Vault) value;
                    ArrayList connections = new ArrayList(vault.connections);
                    connections.add(copy);
                    return vault.with(0, connections);
                });
                break;
            }
            case 1:
                this.navigator.navigate(Route.files(connection.id));
                break;
            default:
                this.navigator.navigate(Route.forwardEditor(null, connection.id));
                break;
        }
        return kotlin.Unit.INSTANCE;
    }
}
