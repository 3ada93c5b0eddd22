package unnamed;

// Thin hand-on to androidx.compose.ui.Modifier.Companion under the name SettingsContentLambda gives it (the start of a
// modifier chain). The first-commit library file of this name is ThemeDefaultsLibraryParts.java, out of the build.
public final class ThemeDefaults extends ka1 {
    public static final ThemeDefaults instance = new ThemeDefaults();

    private ThemeDefaults() {
        super(androidx.compose.ui.Modifier.Companion);
    }
}
