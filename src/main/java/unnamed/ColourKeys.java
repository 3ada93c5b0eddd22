package unnamed;

// The app's name for material3 LocalColorScheme (the same local as qr.a).
public final class ColourKeys {
    public static final r60 scheme = qr.a;

    private ColourKeys() {
    }
}
