// Shared app state under the names the SSH session uses: the vault (sourceFlow) and the host-key lookup.
package unnamed;

public final class AppGlobals {
    public static final Store sourceFlow = VaultStore.state;
    public static final KnownHostsLookup knownHosts = EventBus.appLogger;

    private AppGlobals() {
    }
}
