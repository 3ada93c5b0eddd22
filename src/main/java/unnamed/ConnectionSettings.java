package unnamed;

// The app's name for material3 ColorScheme where it reads outlineColor (outline) and the muted text colour
// (functionKeywords / mutedColor: onSurfaceVariant); `or` (the ColorScheme view of the colour-scheme locals) extends it.
public abstract class ConnectionSettings {
    public final long outlineColor;
    public final long functionKeywords;
    public final long mutedColor;

    ConnectionSettings(long outline, long onSurfaceVariant) {
        this.outlineColor = outline;
        this.functionKeywords = onSurfaceVariant;
        this.mutedColor = onSurfaceVariant;
    }
}
