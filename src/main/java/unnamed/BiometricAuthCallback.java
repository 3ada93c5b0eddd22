/*
 * Turns BiometricPrompt callbacks into values passed to kk.f, using the kk held by the Reference
 * in host cast to ik. Error, success and failure each act only while that kk is present and its l
 * flag is set. Each creates its holder on the view model (q, p or s) on first use. Help messages
 * are dropped.
 */
package unnamed;

import android.hardware.biometrics.BiometricPrompt;
import android.os.Build;

import java.lang.ref.Reference;

public final class BiometricAuthCallback extends BiometricPrompt.AuthenticationCallback {

    //region Fields

    public final xg host;

    //endregion

    //region Constructor

    public BiometricAuthCallback(xg host) {
        this.host = host;
    }

    //endregion

    //region Overrides

    @Override
    public void onAuthenticationError(int errCode, CharSequence errString) {
        // Do not trigger callback if no longer listening
        Reference viewModelRef = ((ik) host).a;
        // An error also requires m to be false, on top of l being true.
        if (viewModelRef.get() != null && !((kk) viewModelRef.get()).m && ((kk) viewModelRef.get()).l) {
            kk viewModel = (kk) viewModelRef.get();
            tj error = new tj(errCode, errString);
            hc1 errorData = viewModel.q;
            if (errorData == null) {
                errorData = new hc1();
                viewModel.q = errorData;
            }
            // The error code and its text travel together as a tj into holder q.
            kk.f(errorData, error);
        }
    }

    //endregion
    @Override
    public void onAuthenticationHelp(int help, CharSequence helpString) {

    }

    @Override
    public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
        if (result != null) {
            BiometricPrompt.CryptoObject crypto = result.getCryptoObject();

            // A crypto object holding no cipher, signature or mac is cleared on Android 11+
            if (crypto != null && az.d(crypto) == null && az.f(crypto) == null && az.e(crypto) == null) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                    bz.b(crypto);
                }
            }
        }

        // On Android 11 and later type comes from the result, and a null result gives UNKNOWN;
        // Android 10 always gives UNKNOWN and older releases always give BIOMETRIC.
        int type;

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (result != null) {
                type = wg.a(result);
            } else {
                type = BiometricPrompt.AUTHENTICATION_RESULT_TYPE_UNKNOWN;
            }
        } else {
            type = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ? BiometricPrompt.AUTHENTICATION_RESULT_TYPE_UNKNOWN : BiometricPrompt.AUTHENTICATION_RESULT_TYPE_BIOMETRIC;
        }
        fk successResult = new fk();
        // Do not trigger callback if no longer listening
        Reference viewModelRef = ((ik) host).a;
        if (viewModelRef.get() != null && ((kk) viewModelRef.get()).l) {
            // For an UNKNOWN type the view model's c() runs first and a fresh fk replaces the one
            // built above, so holder p still receives an fk.
            if (type == BiometricPrompt.AUTHENTICATION_RESULT_TYPE_UNKNOWN) {
                ((kk) viewModelRef.get()).c();
                successResult = new fk();
            }
            kk viewModel = (kk) viewModelRef.get();
            hc1 succeededData = viewModel.p;
            if (succeededData == null) {
                succeededData = new hc1();
                viewModel.p = succeededData;
            }
            kk.f(succeededData, successResult);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // Do not trigger callback if no longer listening
        Reference viewModelRef = ((ik) host).a;
        if (viewModelRef.get() != null && ((kk) viewModelRef.get()).l) {
            kk viewModel = (kk) viewModelRef.get();
            hc1 failedData = viewModel.s;
            if (failedData == null) {
                failedData = new hc1();
                viewModel.s = failedData;
            }
            // A failure carries no details, so only Boolean.TRUE goes to holder s.
            kk.f(failedData, Boolean.TRUE);
        }
    }
}
