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
