package unnamed;

// Font families of app texts: monospace for keys and certificates, and the default (sans-serif) one.
public final class FontFamilies {
    public static final jh0 monospace = jh0.of(androidx.compose.ui.text.font.FontFamily.Companion.getMonospace());
    public static final jh0 secondary = jh0.of(androidx.compose.ui.text.font.FontFamily.Companion.getSansSerif());

    private FontFamilies() {
    }
}
