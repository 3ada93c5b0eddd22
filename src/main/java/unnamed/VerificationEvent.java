// A vault update after the user accepted a host key: stores (or replaces) the known host "host:port".
package unnamed;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function1;

public final class VerificationEvent implements Function1<Object, Object> {
    public final int port;
    public final String host;
    public final String keyType;
    public final String key;

    public VerificationEvent(int port, String host, String keyType, String key) {
        this.port = port;
        this.host = host;
        this.keyType = keyType;
        this.key = key;
    }

    @Override
    public Object invoke(Object value) {
        Vault vault = (Vault) value;
        // The id has the form "host:port", so host "srv" on port 2222 gives "srv:2222", and the
        // same host on another port counts as a different entry.
        String id = host + ":" + port;
        List<KnownHost> updated = new ArrayList<>();
        // Only entries for which pu0.g(entry.id, id) is false are copied, in their old order, so
        // any earlier entries for this id are left out before the new one is added.
        for (KnownHost entry : (List<KnownHost>) vault.knownHosts) {
            if (!pu0.g(entry.id, id)) updated.add(entry);
        }
        // The new entry goes at the end of the list, stamped with the current wall-clock time in
        // milliseconds; its last argument is always false here.
        updated.add(new KnownHost(id, keyType, key, System.currentTimeMillis(), false));
        // The vault's own list is never changed here; the new list goes to the vault only through
        // with(5, updated).
        return vault.with(5, updated);
    }
}
