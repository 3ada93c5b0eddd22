package unnamed;

import android.security.keystore.KeyGenParameterSpec;

/** API 28 key generation: keep the key in StrongBox (a separate secure chip). */
public final class Api28 {
    private Api28() {
    }

    public static void setStrongBox(KeyGenParameterSpec.Builder builder) {
        builder.setIsStrongBoxBacked(true);
    }
}
