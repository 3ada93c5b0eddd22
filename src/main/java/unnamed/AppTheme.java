package unnamed;


/** The app theme setting. */
public enum AppTheme {
    DARK("Dark"),
    LIGHT("Light"),
    SYSTEM("Follow system");

    public final String label;
    /** Menu-item colours of SettingsScreenContent (never built by compiled code): none of its own. */
    public final ColorSet colors = null;

    /** The app theme the settings hold (SettingsScreenContent's AppTheme.current(composer)). */
    public static AppTheme current(Object composer) {
        return ((AppSettings) SettingsStore.settings.getValue()).appTheme;
    }

    AppTheme(String label) {
        this.label = label;
    }
}
