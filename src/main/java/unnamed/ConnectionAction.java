// A vault update about one connection. Kind 4: the connection was just used (lastUsed = now, for the recent order).
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

/**
 * Serves as a vault update function: invoke takes the current Vault, builds a new connection list
 * and passes it to vault.with(0, ...).
 */
public final class ConnectionAction implements Function1<Object, Object> {
    public final ConnectionParams connection;
    public final byte kind;

    public ConnectionAction(ConnectionParams connection, byte kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Vault vault = (Vault) value;
        List<ConnectionParams> updated = new ArrayList<>();
        for (ConnectionParams c : (List<ConnectionParams>) vault.connections) {
            // Connections are matched by id through pu0.g. Each match gets lastUsed set to the
            // current time while updated and deleted keep their values; every other entry is kept
            // as the same object, and duplicate ids all get the new time.
            updated.add(pu0.g(c.id, connection.id) ? copy(c, System.currentTimeMillis(), c.updated, c.deleted) : c);
        }
        return vault.with(0, updated);
    }

    /** c with lastUsed, updated and deleted replaced. */
    public static ConnectionParams copy(ConnectionParams c, long lastUsed, long updated, boolean deleted) {
        // Copies every field of c, so the argument order must follow ConnectionParams' constructor
        // exactly.
        return new ConnectionParams(c.id, c.name, c.type, c.host, c.port, c.identityId, c.viaId, c.groupIds,
                c.startSnippetId, c.keepAlive, c.compression, c.legacyAlgorithms, c.forwardAgent, c.theme, c.moshServer,
                c.line, c.charset, c.backspace, c.env, c.tmux, c.proxy, c.watch, c.device, c.deviceName, lastUsed,
                c.secretsKept, updated, deleted);
    }
}
