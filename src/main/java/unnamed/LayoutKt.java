/*
 * Builds a Row measure policy: the app's arrangement, alignment and composer are unwrapped to real
 * Compose types, RowKt.rowMeasurePolicy is called, and its result is wrapped through p81.of.
 */
package unnamed;

// The app's name for foundation-layout rowMeasurePolicy (the same hand-on as mx1.a).
public final class LayoutKt {
    private LayoutKt() {
    }

    public static MeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        // changed goes through untouched, so its bits must follow the real function's parameter
        // layout.
        return (MeasurePolicy) p81.of(androidx.compose.foundation.layout.RowKt.rowMeasurePolicy(
                MaterialShims.real(horizontalArrangement, androidx.compose.foundation.layout.Arrangement.Horizontal.class),
                MaterialShims.real(verticalAlignment, androidx.compose.ui.Alignment.Vertical.class),
                MaterialShims.composer(composer), changed));
    }
}
