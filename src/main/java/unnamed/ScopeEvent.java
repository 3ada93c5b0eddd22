// A vault update on one connection from its confirm dialog. Kind 3 deletes it (a tombstone, so sync removes it
// everywhere); kind 2 saves it as given.
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ScopeEvent implements Function1<Object, Object> {
    public final ConnectionParams connection;
    public final byte kind;

    public ScopeEvent(ConnectionParams connection, byte kind) {
        this.connection = connection;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        Vault vault = (Vault) value;
        List<ConnectionParams> updated = new ArrayList<>();
        boolean found = false;
        for (ConnectionParams c : (List<ConnectionParams>) vault.connections) {
            if (pu0.g(c.id, connection.id)) {
                found = true;
                updated.add(kind == 3 ? ConnectionAction.copy(c, c.lastUsed, System.currentTimeMillis(), true) : connection);
            } else {
                updated.add(c);
            }
        }
        if (!found && kind != 3) updated.add(connection);
        return vault.with(0, updated);
    }
}
