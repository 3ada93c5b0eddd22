package unnamed;

import java.util.concurrent.Executor;

// An invented name of androidx.biometric.BiometricPrompt (WidgetSetup); see AuthPrompt.
public final class UnlockPrompt extends AuthPrompt {
    public UnlockPrompt(androidx.fragment.app.FragmentActivity activity, Executor executor, androidx.biometric.BiometricPrompt.AuthenticationCallback callback) {
        super(activity, executor, callback);
    }
}
