package unnamed;

// Thin hand-on to androidx.compose.ui.graphics.vector.VectorKt under R8's name: a is DefaultFillType (PathFillType.NonZero).
public final class mp2 {
    public static final int a = androidx.compose.ui.graphics.vector.VectorKt.getDefaultFillType();

    private mp2() {
    }
}
