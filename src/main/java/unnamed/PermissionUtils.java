// Thin hand-on to androidx.core.content.ContextCompat.checkSelfPermission (0 = granted).
package unnamed;

import android.content.Context;

public final class PermissionUtils {
    private PermissionUtils() {
    }

    /**
     * The result is PackageManager.PERMISSION_GRANTED (0) when context holds permission, otherwise
     * PERMISSION_DENIED (-1), so test it against 0.
     */
    public static int check(Context context, String permission) {
        return androidx.core.content.ContextCompat.checkSelfPermission(context, permission);
    }
}
