// Library code under the name ThemeDefaults (unattributed LIB:other copy); the name ThemeDefaults is now the app's
// Modifier.Companion alias (ThemeDefaults.java); kept out of the build.
package unnamed;

public abstract class ThemeDefaults {
    public static final ThemeSpec DEFAULT_SPEC = new ThemeSpec(0);

    /**
     * Returns a new spec on every call, whereas DEFAULT_SPEC is one shared instance built with 0.
     */
    public static final ThemeSpec newSpec() {
        return new ThemeSpec();
    }
}
