package unnamed;

// The node setters of an inlined Row (the same values as r4.* / ComposeSetters) and its vertical centring, under ColourPreviewContent's names.
public final class NodeKeys {
    public static final au MEASURE_POLICY = r4.B;
    public static final au LOCALS = r4.A;
    public static final au HASH = r4.C;
    public static final au MODIFIER = r4.z;
    public static final Alignment CENTER = Alignment.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());

    private NodeKeys() {
    }
}
