// R8 merged several tiny singletons under this name. The app's part: kind 8 is the terminal sessions' client
// (passed to every TerminalSession), and the static find(port, host) looks a host key up in the vault.
// PrecomputedTextSegmenter extends it for its matches() test.
package unnamed;

import java.util.List;

public class KnownHostsLookup {
    public static KnownHostsLookup instance;
    public final byte kind;

    public KnownHostsLookup(byte kind) {
        this.kind = kind;
    }

    public boolean matches(CharSequence text) {
        return false;
    }

    /** The stored key for host:port (the id "host:port"), or null. */
    public static KnownHost find(int port, String host) {
        String id = host + ":" + port;
        Vault vault = (Vault) VaultStore.state.getValue();
        if (vault == null) return null;
        for (KnownHost entry : (List<KnownHost>) vault.knownHosts) {
            if (!entry.deleted && id.equals(entry.id)) return entry;
        }
        return null;
    }
}
