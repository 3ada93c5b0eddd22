package unnamed;

// MaterialTheme's typography local (an2.a, handing out the ym2/TypographySet view) under KeyEditorContent's name.
public final class TypographyLocals {
    public static final r60 current = an2.a;

    private TypographyLocals() {
    }
}
