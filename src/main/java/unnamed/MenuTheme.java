package unnamed;

// Thin hand-on to androidx.compose.ui.Modifier.Companion (the empty modifier that starts a chain) under an invented name.
public final class MenuTheme extends ka1 {
    public static final MenuTheme INSTANCE = new MenuTheme();
    public static final MenuTheme DEFAULT = INSTANCE;
    public static final MenuTheme Default = INSTANCE;

    private MenuTheme() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
