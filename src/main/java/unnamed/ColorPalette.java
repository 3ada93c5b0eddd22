package unnamed;

// The two colours the identity editor reads from MaterialTheme's colour scheme: accent (primary) and error.
public final class ColorPalette {
    public final long accent;
    public final long error;

    public ColorPalette(long accent, long error) {
        this.accent = accent;
        this.error = error;
    }

    public static ColorPalette of(androidx.compose.material3.ColorScheme scheme) {
        try {
            long primary = (Long) scheme.getClass().getMethod("getPrimary-0d7_KjU").invoke(scheme);
            long error = (Long) scheme.getClass().getMethod("getError-0d7_KjU").invoke(scheme);
            return new ColorPalette(primary, error);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
