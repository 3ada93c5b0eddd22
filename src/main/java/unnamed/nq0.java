package unnamed;

// Thin hand-on to androidx.compose.ui.graphics.vector.ImageVector (a final class) under R8's name; real is the icon to pass on.
public final class nq0 implements ImageVector {
    public final androidx.compose.ui.graphics.vector.ImageVector real;

    private nq0(androidx.compose.ui.graphics.vector.ImageVector real) {
        this.real = real;
    }

    public static nq0 of(androidx.compose.ui.graphics.vector.ImageVector real) {
        return real == null ? null : new nq0(real);
    }

    /** The real ImageVector behind an nq0 (or the value itself when it already is one). */
    public static androidx.compose.ui.graphics.vector.ImageVector unwrap(Object icon) {
        return icon instanceof nq0 ? ((nq0) icon).real : (androidx.compose.ui.graphics.vector.ImageVector) icon;
    }
}
