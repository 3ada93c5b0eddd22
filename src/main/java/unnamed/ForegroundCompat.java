// Thin hand-on to androidx.core.app.ServiceCompat.startForeground (with the foreground service type, API 29+).
package unnamed;

import android.app.Notification;
import android.app.Service;

import androidx.core.app.ServiceCompat;

public final class ForegroundCompat {
    private ForegroundCompat() {
    }

    /**
     * Both helpers make the same ServiceCompat call with notification id 1, so either posts or
     * replaces one ongoing notification, passing the service type through unchanged.
     */
    public static void startForegroundApi34(Service service, Notification notification, int type) {
        ServiceCompat.startForeground(service, 1, notification, type);
    }

    public static void startForegroundApi29(Service service, Notification notification, int type) {
        ServiceCompat.startForeground(service, 1, notification, type);
    }
}
