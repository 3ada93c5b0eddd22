package unnamed;


/** The app theme setting. */
public enum AppTheme {
    DARK("Dark"),
    LIGHT("Light"),
    SYSTEM("Follow system");

    public final String label;

    AppTheme(String label) {
        this.label = label;
    }
}
