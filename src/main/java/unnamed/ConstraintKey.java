package unnamed;

// Thin hand-on to androidx.compose.ui.unit.IntSize (a value class) under an invented name: the packed width and height.
public final class ConstraintKey {
    public final long packedValue;

    public ConstraintKey(long packedValue) {
        this.packedValue = packedValue;
    }

    public static boolean areEqual(long a, long b) {
        return a == b;
    }
}
