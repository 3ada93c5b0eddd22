package unnamed;

// Thin hand-on to androidx.compose.ui.text.style.TextDecoration (a final class) under R8's name; c is LineThrough.
public final class jg2 {
    public static final jg2 c = new jg2(androidx.compose.ui.text.style.TextDecoration.Companion.getLineThrough());

    public final androidx.compose.ui.text.style.TextDecoration real;

    private jg2(androidx.compose.ui.text.style.TextDecoration real) {
        this.real = real;
    }

    /** The real TextDecoration behind a jg2 (or the value itself when it already is one). */
    public static androidx.compose.ui.text.style.TextDecoration unwrap(Object decoration) {
        return decoration instanceof jg2 ? ((jg2) decoration).real : (androidx.compose.ui.text.style.TextDecoration) decoration;
    }
}
