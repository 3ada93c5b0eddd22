package unnamed;

// The two colours the host-key dialog's bar uses from MaterialTheme's colour scheme: warning (error) and primary.
public final class ColourPalette {
    public final long warning;
    public final long primary;

    public ColourPalette(long warning, long primary) {
        this.warning = warning;
        this.primary = primary;
    }

    public static ColourPalette of(androidx.compose.material3.ColorScheme scheme) {
        ColorPalette colours = ColorPalette.of(scheme);
        return new ColourPalette(colours.error, colours.accent);
    }
}
