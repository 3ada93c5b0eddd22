package unnamed;

import android.content.Context;

// androidx.biometric.BiometricManager.DefaultInjector under its R8 name: the context a BiometricManager is made for.
public final class y7 {
    public final Context context;
    public final byte kind;

    public y7(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }
}
