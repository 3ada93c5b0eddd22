package unnamed;

// The node setters and alignment an inlined Row in KeyEditorContent uses (the same values as r4.* / ComposeSetters).
public final class UiConstants {
    public static final au setMeasurePolicy = r4.B;
    public static final au setLocals = r4.A;
    public static final au setKeyHash = r4.C;
    public static final au setModifier = r4.z;
    public static final Alignment centerVertically = Alignment.of(androidx.compose.ui.Alignment.Companion.getCenterVertically());

    private UiConstants() {
    }
}
