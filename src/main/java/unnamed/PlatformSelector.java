package unnamed;

import android.os.Build;

/**
 * Picks the platform implementation by API level: the API 34 one where
 * available, the legacy one otherwise.
 */
public final class PlatformSelector implements Platform {

    public final PlatformImpl platformImpl;

    public PlatformSelector() {
        // API 34 and newer use Api34Platform; anything older falls back to CoroutineKeys.LEGACY.
        PlatformImpl impl = Build.VERSION.SDK_INT >= 34 ? Api34Platform.INSTANCE : CoroutineKeys.LEGACY;
        platformImpl = impl;
        SingletonList.of(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
