package unnamed;

import android.content.Context;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/** App callbacks that hold a context, chosen by kind: 12 brings the launcher shortcuts in line with each new vault. */
public final class AppCallbacks implements Function1 {
    public final Context context;
    public final byte kind;

    public AppCallbacks(Context context, byte kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        if (kind == 12) {
            AppHelpers.updateShortcuts(context, (Vault) arg);
            return Unit.INSTANCE;
        }
        throw new IllegalStateException("AppCallbacks kind " + kind);
    }
}
