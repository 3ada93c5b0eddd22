/*
 * A Runnable that picks one background job from the mode byte set at construction. Modes 1, 2, 6
 * and 9 call SessionRegistry.refresh(). Mode 3 clears stamps in AppRuntime.cache, mode 5 works on
 * the app context and its widgets, and modes 7 and 8 drive SyncManager. Mode 4 does nothing, and
 * any value not listed, 0 included, touches the crypto setup.
 */
package unnamed;

import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.os.Build;
import android.os.Handler;

import com.rm.whelk.WhelkApp;
import com.rm.whelk.session.SessionService;
import com.rm.whelk.widget.ForwardWidget;

import java.security.KeyPairGenerator;
import java.util.Collection;
import java.util.List;

import javax.crypto.Cipher;

public final class WorkerTask implements Runnable {

    public final byte mode;

    public WorkerTask(byte b) {
        this.mode = b;
    }

    /**
     * Both arguments are ignored, and mode is fixed at 4, so run() returns at once.
     */
    public WorkerTask(af lambda, int synthParam) {
        this.mode = 4;
    }

    private void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 1: {
                Handler handler = SessionRegistry.mainHandler;
                SessionRegistry.refresh();
                return;
            }
            case 2: {
                Handler handler = SessionRegistry.mainHandler;
                SessionRegistry.refresh();
                return;
            }
            case 3: {
                Collection values = AppRuntime.cache.values();
                // The values go through dr.p0 first, and each element is cast to CacheEntry before
                // its stamp is reset to 0.
                for (Object entry : dr.p0((Iterable) values)) {
                    ((CacheEntry) entry).stamp = 0L;
                }
                return;
            }
            case 4:
                return;
            case 5: {
                Context context = SessionRegistry.appContext;
                // A missing appContext is reported through pu0.I with the field name. throw null
                // then raises NullPointerException if pu0.I returns.
                if (context == null) {
                    pu0.I("appContext");
                    throw null;
                }
                int flags = SessionService.DEFAULT_FLAGS;
                h90.T(context);
                int widgetState = ForwardWidget.STABLE;
                Context widgetContext = SessionRegistry.appContext;
                if (widgetContext == null) {
                    pu0.I("appContext");
                    throw null;
                }
                AppWidgetManager manager = AppWidgetManager.getInstance(widgetContext);
                // Only widgets of the ForwardWidget provider in this package are updated, with one
                // y60.n call per id. An empty id array does nothing.
                int[] appWidgetIds = manager.getAppWidgetIds(new ComponentName(widgetContext, ForwardWidget.class));
                for (int i = 0; i < appWidgetIds.length; i++) {
                    y60.n(widgetContext, manager, appWidgetIds[i]);
                }
                return;
            }
            case 6: {
                Handler handler = SessionRegistry.mainHandler;
                SessionRegistry.refresh();
                return;
            }
            case 7: {
                SyncManager syncManager = SyncManager.INSTANCE;
                SyncManager.runSync();
                return;
            }
            case 8: {
                n92 isSyncing = SyncManager.isSyncing;
                // isSyncing is set to TRUE before the loop and reset to FALSE in finally. If
                // performSync throws, the flag is still cleared, but the exception still leaves
                // run().
                isSyncing.i(null, Boolean.TRUE);
                try {
                    // The targets come from settingsState's current list and are synced one at a
                    // time, in list order.
                    for (SyncTarget handler : (List<SyncTarget>) SyncManager.settingsState.getValue()) {
                        SyncManager.INSTANCE.performSync(handler);
                    }
                } finally {
                    isSyncing.i(null, Boolean.FALSE);
                }
                return;
            }
            case 9: {
                Handler handler = SessionRegistry.mainHandler;
                SessionRegistry.refresh();
                return;
            }
            default: {
                // Touches the crypto setup early; any failure is ignored here.
                try {
                    CryptoInit.Companion.getClass();
                    // init runs before the provider named "BC" is looked up below.
                    CryptoInitCompanion.init(false, false);
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("X25519", "BC");
                    // The generated key pair and the Cipher are discarded, so these calls only
                    // exercise the X25519 generator and AES/CTR/NoPadding.
                    keyPairGenerator.generateKeyPair();
                    Cipher.getInstance("AES/CTR/NoPadding");
                    return;
                } catch (Throwable exception) {
                    return;
                }
            }
        }
    }
}
