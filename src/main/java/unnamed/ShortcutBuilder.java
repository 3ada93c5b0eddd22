/*
 * Collects the fields of a launcher shortcut and turns them into a ShortcutInfo in build().
 * Context, id, short label and intents go straight to ShortcutInfo.Builder. Icon, long label and
 * extras are set only when present, and the long-lived flag is always false.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ShortcutInfo;
import android.os.Build;
import android.os.PersistableBundle;
import android.text.TextUtils;

import androidx.core.graphics.drawable.IconCompat;

public final class ShortcutBuilder {
    public Context context;
    public Intent[] intents;
    public String id;
    public String shortLabel;
    public String longLabel;
    public IconCompat icon;
    public PersistableBundle extras;

    public final ShortcutInfo build() {
        ShortcutInfo.Builder builder = new ShortcutInfo.Builder(context, id)
                .setShortLabel(shortLabel)
                .setIntents(intents);
        if (icon != null) {
            // The IconCompat is converted with the same context the builder uses.
            builder.setIcon(icon.toIcon(context));
        }
        if (!TextUtils.isEmpty(longLabel)) {
            builder.setLongLabel(longLabel);
        }
        CharSequence disabledMessage = null;
        if (!TextUtils.isEmpty(disabledMessage)) {
            builder.setDisabledMessage(disabledMessage);
        }
        builder.setRank(0);
        if (extras != null) {
            builder.setExtras(extras);
        }
        // From API 29 the flag goes on the builder. Below that, the same false value is stored
        // under "extraLongLived" in extras, creating the bundle if needed, and extras is set again
        // on the builder. This writes to the field, so a later build() reuses that bundle.
        if (Build.VERSION.SDK_INT >= 29) {
            builder.setLongLived(false);
        } else {
            boolean isLongLivedShortcutPinned = false;
            if (extras == null) {
                extras = new PersistableBundle();
            }
            extras.putBoolean("extraLongLived", isLongLivedShortcutPinned);
            builder.setExtras(extras);
        }
        // setExcludedFromSurfaces only exists from API 33. Passing 0 excludes the shortcut from no
        // surface.
        if (Build.VERSION.SDK_INT >= 33) {
            builder.setExcludedFromSurfaces(0);
        }
        return builder.build();
    }
}
