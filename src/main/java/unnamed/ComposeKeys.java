package unnamed;

// The app's names for the ComposeUiNode.Companion node setters and Alignment.Start used by inlined Layout() calls
// (the same values as r4.B/A/C/z and r4.p).
public final class ComposeKeys {
    public static final au setMeasurePolicy = r4.B;
    public static final au setLocalMap = r4.A;
    public static final au setKeyHash = r4.C;
    public static final au setModifier = r4.z;
    public static final Object startAlignment = r4.p;

    private ComposeKeys() {
    }
}
