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

/**
 * The mode selects the job run() performs. The af constructor always sets mode 4, which returns at
 * once.
 */
public final class WorkerTask implements Runnable {

    public final byte mode;

    public WorkerTask(byte b) {
        this.mode = b;
    }

    public WorkerTask(af lambda, int synthParam) {
        this.mode = 4;
    }

    private void doNothing() {
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                qc1 pool = b6.Q0;
                // The pool lock is held while reading its first b entries, so the count and array
                // stay consistent.
                synchronized (pool) {
                    int sdkInt = Build.VERSION.SDK_INT;
                    Object[] arr = pool.a;
                    int count = pool.b;
                    int i;
                    // On API 30 and later every view gets a posted r5. Below 30, the flag is
                    // copied from BaseSession and r5 is posted only when the value changed.
                    if (sdkInt >= 30) {
                        for (i = 0; i < count; i++) {
                            b6 viewGroup = (b6) arr[i];
                            viewGroup.post(new r5(viewGroup, (byte) 3));
                        }
                    } else {
                        for (i = 0; i < count; i++) {
                            b6 viewGroup2 = (b6) arr[i];
                            boolean wasShowing = viewGroup2.getShowLayoutBounds();
                            Class viewClass = b6.N0;
                            viewGroup2.setShowLayoutBounds(BaseSession.layoutBoundsEnabled());
                            if (wasShowing != viewGroup2.getShowLayoutBounds()) {
                                viewGroup2.post(new r5(viewGroup2, (byte) 2));
                            }
                        }
                    }
                }
                return;
            }
            case 1: {
                // Modes 1, 2, 6 and 9 all do the same refresh.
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
                // Sets the stamp of every cached entry to 0.
                for (Object entry : dr.p0((Iterable) values)) {
                    ((CacheEntry) entry).stamp = 0L;
                }
                return;
            }
            case 4:
                return;
            case 5: {
                int flags = SessionService.DEFAULT_FLAGS;
                Context context = SessionRegistry.appContext;
                // Fails when appContext is unset; execution never continues past throw null.
                if (context == null) {
                    pu0.I("appContext");
                    throw null;
                }
                h90.T(context);
                int widgetState = ForwardWidget.STABLE;
                Context widgetContext = SessionRegistry.appContext;
                if (widgetContext == null) {
                    pu0.I("appContext");
                    throw null;
                }
                AppWidgetManager manager = AppWidgetManager.getInstance(widgetContext);
                // Updates every placed ForwardWidget instance; an empty id array does nothing.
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
                SyncManager.performSync();
                return;
            }
            case 8: {
                n92 isSyncing = SyncManager.isSyncing;
                // isSyncing is true for the whole loop, and finally resets it to false even if
                // syncEntry throws.
                isSyncing.i(null, Boolean.TRUE);
                try {
                    for (ChallengeHandler handler : (List<ChallengeHandler>) SyncManager.entries.getValue()) {
                        SyncManager.INSTANCE.syncEntry(handler);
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
                int zero = WhelkApp.ZERO;
                // Touches the crypto setup early; any failure is ignored here.
                try {
                    CryptoInit.Companion.getClass();
                    CryptoInitCompanion.init(false, false);
                    // Getting "BC" by name needs that provider registered. The generated key pair
                    // is discarded.
                    KeyPairGenerator keyPairGenerator = KeyPairGenerator.getInstance("X25519", "BC");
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
