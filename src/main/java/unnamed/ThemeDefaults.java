package unnamed;

// Thin hand-on to androidx.compose.ui.Modifier.Companion under the name SettingsContentLambda gives it (the start of a
// modifier chain). The library code of this name is in ThemeDefaultsLibraryParts.java, out of the build.
public final class ThemeDefaults extends ka1 {
    public static final ThemeDefaults instance = new ThemeDefaults();

    private ThemeDefaults() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
