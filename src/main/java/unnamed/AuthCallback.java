// Result of a biometric prompt: kind 1 (the app lock) unlocks on success (errors leave the lock screen up with its
// button); kind 0 answers a phone key's pending unlock (KeystoreKeyManager.unlockDone), yes on success, no on an error.
package unnamed;

import androidx.biometric.BiometricPrompt;

public final class AuthCallback extends BiometricPrompt.AuthenticationCallback {
    public final byte kind;

    public AuthCallback(byte kind) {
        this.kind = kind;
    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (kind == 0) {
            KeystoreKeyManager.unlockDone(true);
        } else {
            LockTimer.locked.setValue(Boolean.FALSE);
        }
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (kind == 0) {
            KeystoreKeyManager.unlockDone(false);
        }
    }
}
