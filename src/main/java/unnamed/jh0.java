package unnamed;

// Thin hand-on to androidx.compose.ui.text.font.FontFamily (a sealed class) under R8's name; real is the family to pass on.
// It also serves the invented names FontFamilyRef and FontFamilyValue.
public final class jh0 implements FontFamilyRef, FontFamilyValue {
    public final androidx.compose.ui.text.font.FontFamily real;

    private jh0(androidx.compose.ui.text.font.FontFamily real) {
        this.real = real;
    }

    public static jh0 of(androidx.compose.ui.text.font.FontFamily real) {
        return real == null ? null : new jh0(real);
    }

    /** The real FontFamily behind a jh0 (or the value itself when it already is one). */
    public static androidx.compose.ui.text.font.FontFamily unwrap(Object family) {
        return family instanceof jh0 ? ((jh0) family).real : (androidx.compose.ui.text.font.FontFamily) family;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof jh0 && this.real.equals(((jh0) other).real);
    }

    @Override
    public int hashCode() {
        return this.real.hashCode();
    }
}
