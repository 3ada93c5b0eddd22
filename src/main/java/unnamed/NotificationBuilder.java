// Thin hand-on to androidx.core.app.NotificationCompat.Builder under the field names the app sets directly.
package unnamed;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;

import androidx.core.app.NotificationCompat;

import java.util.ArrayList;

public final class NotificationBuilder {
    /**
     * 5 * 1024 gives a limit of 5120 characters.
     */
    private static final int MAX_CHARSEQUENCE_LENGTH = 5 * 1024;

    public final NotificationCompat.Builder real;
    /** The notification under construction: its icon and flags are set here directly. */
    public final Notification notification = new Notification();
    /**
     * These fields are copied into real only inside build(), so they must be set before it is
     * called.
     */
    public int color;
    public CharSequence contentTitle;
    public CharSequence contentText;
    public PendingIntent contentIntent;
    public boolean silent;
    public Notification publicVersion;
    public final ArrayList<NotificationAction> actions = new ArrayList<>();

    public NotificationBuilder(Context context, String channelId) {
        this.real = new NotificationCompat.Builder(context, channelId);
    }

    /** Long texts are cut to 5120 characters, as NotificationCompat does. */
    public static CharSequence limitCharSequenceLength(CharSequence text) {
        if (text == null) return null;
        // A 6000-character text keeps its first 5120 characters, a text of exactly 5120 is kept
        // whole, and null stays null.
        return text.length() > MAX_CHARSEQUENCE_LENGTH ? text.subSequence(0, MAX_CHARSEQUENCE_LENGTH) : text;
    }

    public Notification build() {
        // Ongoing is true only when FLAG_ONGOING_EVENT is set in notification.flags.
        real.setSmallIcon(notification.icon)
                .setColor(color)
                .setContentTitle(contentTitle)
                .setContentText(contentText)
                .setContentIntent(contentIntent)
                .setSilent(silent)
                .setOngoing((notification.flags & Notification.FLAG_ONGOING_EVENT) != 0);
        // The public version is passed on only when one was given.
        if (publicVersion != null) real.setPublicVersion(publicVersion);
        for (NotificationAction action : actions) real.addAction(action.real);
        Notification built = real.build();
        // The flags set directly on notification are ORed into the built one, so bits that no
        // setter carried over are kept.
        built.flags |= notification.flags;
        return built;
    }
}
