package unnamed;

// The app's names for material3 LocalTypography (the same local as an2.a, handing out the ym2 typography view).
public final class SettingsKey {
    public static final r60 LOCAL = an2.a;
    public static final r60 INSTANCE = an2.a;
    public static final r60 local = an2.a;

    private SettingsKey() {
    }
}
