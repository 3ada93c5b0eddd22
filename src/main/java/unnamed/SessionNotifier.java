package unnamed;

import android.app.Notification;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.rm.whelk.MainActivity;

/**
 * Session alerts (new output, a watched word, bell, errors, disconnects) as notifications on the
 * "alerts" channel while the app is not in front. Tapping one opens that session
 * (com.rm.whelk.SHOW_SESSION with the int extra "session").
 */
public final class SessionNotifier {
    public static Context appContext;
    /** True between MainActivity.onResume and onPause. */
    public static volatile boolean hasLastSession;

    private SessionNotifier() {
    }

    /** Whether an alert about this session should be shown: the user is not looking at the app. */
    public static boolean isNewSession(SessionHost session) {
        return session != null && !hasLastSession;
    }

    /** kind: 0 new output, 2 watched word, 4 error, 5 disconnected (one notification per session and kind). */
    public static void showSessionAlert(SessionHost session, int kind, String title, String text) {
        Context context = appContext;
        if (context == null) {
            return;
        }
        Intent intent = new Intent(context, MainActivity.class).setAction("com.rm.whelk.SHOW_SESSION")
                .putExtra("session", session.id).addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
        int id = session.id * 8 + kind;
        PendingIntent open = PendingIntent.getActivity(context, id, intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        Notification notification = new Notification.Builder(context, "alerts").setSmallIcon(context.getApplicationInfo().icon != 0
                ? context.getApplicationInfo().icon : android.R.drawable.stat_notify_chat).setContentTitle(title).setContentText(text)
                .setContentIntent(open).setAutoCancel(true).build();
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        if (manager != null) {
            manager.notify("alert", id, notification);
        }
    }
}
