package unnamed;

// The app's names for material3 LocalColorScheme (qr.a) and LocalTypography (an2.a).
public final class SettingsKeys {
    public static final r60 LOCAL = qr.a;
    public static final r60 INSTANCE = qr.a;
    public static final r60 typography = an2.a;

    private SettingsKeys() {
    }
}
