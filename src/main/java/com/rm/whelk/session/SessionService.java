/*
 * Keeps a foreground service alive while the session registry holds sessions. It shows one ongoing
 * notification that summarizes the sessions and offers a disconnect-all action. sync decides
 * whether to start the service, and each onStartCommand either stops the service on an empty list
 * or rebuilds the notification, re-enters the foreground and applies the wake-lock setting. The
 * static running and serviceState flags are set in onStartCommand and cleared in onDestroy.
 */
package com.rm.whelk.session;

import android.app.Notification;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ServiceInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.IBinder;
import android.os.PowerManager;

import com.rm.whelk.MainActivity;
import com.rm.whelk.R;

import java.util.List;
import java.util.Map;

import unnamed.NotificationAction;
import unnamed.ListUtils;
import unnamed.SessionRecord;
import unnamed.NotificationBuilder;
import unnamed.SessionStatus;
import unnamed.SessionRegistry;
import unnamed.ListBuilder;
import unnamed.ForegroundCompat;
import unnamed.SettingsStore;
import unnamed.ValueChecks;
import unnamed.SingletonList;
import unnamed.SessionLabelFn;
import androidx.core.content.ContextCompat;

public final class SessionService extends Service {

    public static final int DEFAULT_ID = 0;

    /** Start flags the widget refresh reads before it runs (none). */
    public static final int DEFAULT_FLAGS = 0;

    /** Set while the service runs (between onStartCommand and onDestroy). */
    public static volatile boolean running;

    /** 1 while the service runs, else 0 (what the registry reads before syncing it). */
    public static volatile int serviceState;

    /**
     * Brings the service in line with the session list: started (or refreshed) while sessions are open; told
     * to stop when the list has become empty while it runs.
     */
    public static void sync(android.content.Context context) {
        List<?> sessions = (List<?>) SessionRegistry.sessionsState.getValue();
        // If nothing is open and the service isn't running, there is nothing to start or stop.
        if (sessions.isEmpty() && !running) {
            return;
        }
        Intent intent = new Intent(context, SessionService.class);
        try {
            // The list can only be empty here while the service runs. A plain startService is
            // enough because that start command stops the service, whereas startForegroundService
            // would oblige it to call startForeground.
            if (sessions.isEmpty()) {
                context.startService(intent);
            } else {
                ContextCompat.startForegroundService(context, intent);
            }
        } catch (RuntimeException e) {
            // Starting a service from the background can be refused; the next change tries again.
        }
    }

    /**
     * Partial wake lock, or null when not held. Only updateLocks sets and clears it.
     */
    public PowerManager.WakeLock wakeLock;

    /**
     * Stays null if no WifiManager or lock was obtained, even while wakeLock is held.
     */
    public WifiManager.WifiLock wifiLock;

    public SessionService() {
        super();
    }

    /**
     * When wantLocks is true, both locks are taken only if wakeLock is null, so repeated start
     * commands never stack acquisitions. When it is false, both locks are released and forgotten.
     */
    public void updateLocks(boolean wantLocks) {
        if (wantLocks && wakeLock == null) {
            PowerManager pm = getSystemService(PowerManager.class);
            PowerManager.WakeLock w = pm.newWakeLock(PowerManager.PARTIAL_WAKE_LOCK, "Whelk:sessions");
            w.acquire();
            wakeLock = w;

            // API 29 and later use the low-latency mode; older releases use high-performance mode.
            int wifiMode = Build.VERSION.SDK_INT >= 29
                    ? WifiManager.WIFI_MODE_FULL_LOW_LATENCY
                    : WifiManager.WIFI_MODE_FULL_HIGH_PERF;

            WifiManager.WifiLock held = null;
            WifiManager wm = (WifiManager) getApplicationContext().getSystemService(WifiManager.class);
            if (wm != null) {
                WifiManager.WifiLock lock = wm.createWifiLock(wifiMode, "Whelk:sessions");
                if (lock != null) {
                    lock.acquire();
                    held = lock;
                }
            }
            wifiLock = held;
        } else if (!wantLocks) {
            // Each release is guarded by isHeld, since releasing a lock that is not held throws.
            if (wakeLock != null && wakeLock.isHeld()) {
                wakeLock.release();
            }

            if (wifiLock != null && wifiLock.isHeld()) {
                wifiLock.release();
            }

            // Both fields are cleared even when a lock had already lapsed, so the next true call
            // acquires fresh locks.
            wakeLock = null;
            wifiLock = null;
        }
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // Set before any branch, so sync sees a running service on every path, including
        // disconnect-all.
        running = true;
        serviceState = 1;
        String action = intent != null ? intent.getAction() : null;

        // areEqual tolerates a null action, which comes from a null intent.
        if (ValueChecks.areEqual(action, "com.rm.whelk.DISCONNECT_ALL")) {
            // Iterate over a copy while sessions are removed.
            List<SessionRecord> open = (List<SessionRecord>) ListUtils.toList(
                    (Iterable) SessionRegistry.sessionsState.getValue());

            for (SessionRecord record : open) {
                SessionRegistry.removeSession(record);
            }

            // This path neither rebuilds the notification nor stops the service.
            return START_NOT_STICKY;
        }

        List<SessionRecord> sessions = (List<SessionRecord>) SessionRegistry.sessionsAlias.getValue();

        if (sessions.isEmpty()) {
            updateLocks(false);

            // Locks are released and the notification removed before stopSelf.
            stopForeground(STOP_FOREGROUND_REMOVE);
            stopSelf();
        } else {
            int fgsType = Build.VERSION.SDK_INT >= 34
                    ? ServiceInfo.FOREGROUND_SERVICE_TYPE_SPECIAL_USE
                    : 0;

            // Tapping the notification brings the existing MainActivity to the front.
            PendingIntent contentIntent = PendingIntent.getActivity(
                    this,
                    0,
                    new Intent(this, MainActivity.class).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP),
                    PendingIntent.FLAG_IMMUTABLE
            );

            // The action DISCONNECT_ALL makes a tap on this arrive as a start command that takes
            // the disconnect branch above.
            PendingIntent disconnectAll = PendingIntent.getService(
                    this,
                    1,
                    new Intent(this, SessionService.class).setAction("com.rm.whelk.DISCONNECT_ALL"),
                    PendingIntent.FLAG_IMMUTABLE
            );

            // One session gives its label as the title; three give "3 sessions open".
            String title = sessions.size() == 1
                    ? ((SessionRecord) sessions.get(0)).label
                    : sessions.size() + " sessions open";

            int forwardCount = 0;

            for (SessionRecord s : sessions) {
                forwardCount += ((Map) s.forwards.getValue()).size();
            }

            ListBuilder parts = SingletonList.createListBuilder();

            // The joined session list is added only for several sessions, because a single
            // session's label is already the title.
            if (sessions.size() > 1) {
                parts.add(ListUtils.joinToString(sessions, ", ", null, null, new SessionLabelFn((byte) 21), 30));
            }

            if (forwardCount > 0) {
                parts.add(forwardCount == 1
                        ? "1 port forward"
                        : forwardCount + " port forwards");
            }

            int disconnected = 0;

            for (SessionRecord s : sessions) {
                if (s.status.getValue() == SessionStatus.CLOSED) {
                    disconnected += 1;
                }
            }

            if (disconnected > 0) {
                parts.add(disconnected + " disconnected");
            }

            // Parts are joined with " · ". For example, two sessions with three forwards in total
            // and one closed give the joined sessions, "3 port forwards" and "1 disconnected". One
            // open session with no forwards gives an empty summary.
            String summary = ListUtils.joinToString(SingletonList.build(parts), " \u00b7 ", null, null, null, 62);

            NotificationBuilder builder = new NotificationBuilder(this, "sessions");
            Notification base = builder.notification;

            base.icon = R.drawable.ic_notification;
            builder.color = 0xFFC6F24E;

            builder.contentTitle = NotificationBuilder.limitCharSequenceLength(title);
            builder.contentText = NotificationBuilder.limitCharSequenceLength(summary);
            builder.contentIntent = contentIntent;
            base.flags |= Notification.FLAG_ONGOING_EVENT;
            builder.silent = true;

            // Public version shown on the lock screen.
            NotificationBuilder publicVersion = new NotificationBuilder(this, "sessions");

            publicVersion.notification.icon = R.drawable.ic_notification;
            publicVersion.color = 0xFFC6F24E;
            // The lock-screen copy carries only a count, with no labels or summary.
            publicVersion.contentTitle = NotificationBuilder.limitCharSequenceLength(sessions.size() == 1
                    ? "1 session open"
                    : sessions.size() + " sessions open");

            builder.publicVersion = publicVersion.build();

            builder.actions.add(new NotificationAction(disconnectAll));

            Notification notification = builder.build();

            // The same notification goes to every branch. Only the API 29+ paths receive fgsType,
            // and before 29 it is posted with id 1.
            if (Build.VERSION.SDK_INT >= 34) {
                ForegroundCompat.startForegroundApi34(this, notification, fgsType);
            } else if (Build.VERSION.SDK_INT >= 29) {
                ForegroundCompat.startForegroundApi29(this, notification, fgsType);
            } else {
                startForeground(1, notification);
            }

            // Applied on every rebuild, so switching wakeLockEnabled off takes effect at the next
            // start command.
            updateLocks(SettingsStore.getSettings().wakeLockEnabled);
        }

        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public void onDestroy() {
        // Releases the locks and clears both flags, so a later sync treats the service as stopped.
        updateLocks(false);
        running = false;
        serviceState = 0;
        super.onDestroy();
    }

}
