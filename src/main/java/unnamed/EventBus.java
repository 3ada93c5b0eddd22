// The app's vault hub under the names the session and screen code use: the vault state (state = schemes = config =
// schemeStore = events, all VaultStore.state) and post(update), which applies a vault update (a Function1 from
// Vault to Vault: ScopeEvent, ConnectionAction, VerificationEvent) through VaultStore and saves it.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class EventBus {
    public static final EventBus instance = new EventBus();
    public static final EventBus actions = instance;
    public static final Store state = VaultStore.state;
    public static final Store schemes = state;
    public static final Store config = state;
    public static final Store schemeStore = state;
    public static final Store events = state;
    /** Host-key lookups for the SSH connections the screens open. */
    public static final KnownHostsLookup appLogger = new KnownHostsLookup((byte) 8);

    private EventBus() {
    }

    public void post(Object event) {
        if (event instanceof Function1) {
            VaultStore.update((Function1) event);
        }
    }

    public void dispatch(Object action) {
        post(action);
    }
}
