package unnamed;

import android.net.ConnectivityManager;
import android.net.Network;

/**
 * Watches the default network. When a network becomes available the pending reconnect delays are
 * cleared (WorkerTask kind 3 on the main thread) and the reconnect task runs, so dropped sessions retry at once.
 */
public final class NetworkWatcher extends ConnectivityManager.NetworkCallback {
    @Override
    public void onAvailable(Network network) {
        SessionRegistry.handler.post(new WorkerTask((byte) 3));
        SessionRegistry.handler.post(AppRuntime.sharedDefaults);
    }
}
