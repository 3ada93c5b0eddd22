package unnamed;

// androidx.biometric.BiometricManager under its R8 name (the app's use of this merged class): b(authenticators) is
// canAuthenticate.
public final class lf {
    public final androidx.biometric.BiometricManager real;

    public lf(y7 injector) {
        this.real = androidx.biometric.BiometricManager.from(injector.context);
    }

    /** canAuthenticate(authenticators): BiometricManager.BIOMETRIC_SUCCESS (0) when the user can authenticate. */
    public int b(int authenticators) {
        return real.canAuthenticate(authenticators);
    }
}
