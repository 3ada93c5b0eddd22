package unnamed;

import android.security.keystore.KeyGenParameterSpec;
import android.security.keystore.KeyProperties;

/** API 30 key generation: one strong biometric or device-credential authentication unlocks the key for 15 seconds. */
public final class Api30 {
    private Api30() {
    }

    public static void applyAuthParams(KeyGenParameterSpec.Builder builder) {
        builder.setUserAuthenticationParameters(15, KeyProperties.AUTH_BIOMETRIC_STRONG | KeyProperties.AUTH_DEVICE_CREDENTIAL);
    }
}
