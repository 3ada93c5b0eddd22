// Result of the app-unlock prompt: kind 1 unlocks on success (errors leave the lock screen up with its button).
package unnamed;

import androidx.biometric.BiometricPrompt;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final byte kind;

    public AuthCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        LockTimer.locked.setValue(Boolean.FALSE);
    }
}
