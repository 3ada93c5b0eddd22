// The connection list's order: by display name (case-insensitive), then by id.
package unnamed;

import java.util.Comparator;

public final class ConnectionOrder implements Comparator<Object> {
    public final Vault vault;
    public final byte kind;

    public ConnectionOrder(Vault vault, byte kind) {
        this.vault = vault;
        this.kind = kind;
    }

    @Override
    public int compare(Object a, Object b) {
        ConnectionParams x = (ConnectionParams) a;
        ConnectionParams y = (ConnectionParams) b;
        // Names compare without case, so "web" and "Web" tie and then order by id. This gives
        // distinct connections a fixed order and returns 0 only for equal ids.
        int byName = String.CASE_INSENSITIVE_ORDER.compare(x.displayName(vault), y.displayName(vault));
        return byName != 0 ? byName : x.id.compareTo(y.id);
    }
}
