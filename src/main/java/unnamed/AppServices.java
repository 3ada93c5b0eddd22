// Shared services under the names the Mosh launcher uses: the host-key lookup.
package unnamed;

public final class AppServices {
    public static final KnownHostsLookup knownHosts = EventBus.appLogger;

    private AppServices() {
    }
}
