/*
 * Subclasses androidx BiometricPrompt so a prompt can be built from a FragmentActivity, an
 * executor and an AuthenticationCallback.
 */
package unnamed;

import java.util.concurrent.Executor;

// Thin hand-on to androidx.biometric.BiometricPrompt (authenticate(PromptInfo) is inherited).
public class AuthPrompt extends androidx.biometric.BiometricPrompt {
    public AuthPrompt(androidx.fragment.app.FragmentActivity activity, Executor executor, androidx.biometric.BiometricPrompt.AuthenticationCallback callback) {
        super(activity, executor, callback);
    }
}
