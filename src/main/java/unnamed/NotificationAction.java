// Thin hand-on to androidx.core.app.NotificationCompat.Action: the sessions notification's "Disconnect all" button.
package unnamed;

import android.app.PendingIntent;

import androidx.core.app.NotificationCompat;

public final class NotificationAction {
    public final NotificationCompat.Action real;

    public NotificationAction(PendingIntent intent) {
        this.real = new NotificationCompat.Action(0, "Disconnect all", intent);
    }
}
