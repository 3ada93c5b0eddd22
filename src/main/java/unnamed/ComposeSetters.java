package unnamed;

// The app's names for the ComposeUiNode.Companion node setters and the Alignment constants of inlined Row/Column/Box
// calls in the settings screens (the same values as r4.*).
public final class ComposeSetters {
    public static final au setModifier = r4.z;
    public static final au setCompositeKeyHash = r4.C;
    public static final au setLocalMap = r4.A;
    public static final au setMeasurePolicy = r4.B;
    public static final Alignment alignCenterVertically = Alignment.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());
    public static final Alignment alignTop = Alignment.of(androidx.compose.ui.Alignment.Companion.getTop());
    public static final Alignment alignStart = Alignment.of(androidx.compose.ui.Alignment.Companion.getStart());
    public static final Alignment alignTopStart = Alignment.of(androidx.compose.ui.Alignment.Companion.getTopStart());

    private ComposeSetters() {
    }
}
