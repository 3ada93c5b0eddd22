package unnamed;

// The terminal fonts bundled with the app, by name (FontLoader's table).
public final class Fonts {
    public static final java.util.LinkedHashMap builtIn = FontLoader.fontAssets;

    private Fonts() {
    }
}
