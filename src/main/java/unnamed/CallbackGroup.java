package unnamed;

import android.content.res.Configuration;
import android.content.res.Resources;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * Small app callbacks merged under one class, chosen by kind: 2 saves each new vault (a
 * VaultStore listener), 4 tells the system bars whether the app is dark (SystemBarStyle's
 * detectDarkMode, from the app theme setting).
 */
public final class CallbackGroup implements Function1 {
    public final byte kind;

    public CallbackGroup(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        switch (kind) {
            case 2:
                VaultStore.saveLater((Vault) arg);
                return Unit.INSTANCE;
            case 4: {
                AppTheme theme = SettingsStore.get().appTheme;
                if (theme == AppTheme.SYSTEM) {
                    int night = ((Resources) arg).getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK;
                    return night == Configuration.UI_MODE_NIGHT_YES;
                }
                return theme == AppTheme.DARK;
            }
            default:
                throw new IllegalStateException("CallbackGroup kind " + kind);
        }
    }
}
