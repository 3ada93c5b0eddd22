/*
 * Static forwarder: rowMeasurePolicy hands its four arguments unchanged to mx1.a and casts the
 * result to MeasurePolicy.
 */
package unnamed;

// RowKt.rowMeasurePolicy (mx1.a) under ColourPreviewContent's name.
public final class Rows {
    private Rows() {
    }

    public static MeasurePolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return (MeasurePolicy) (Object) mx1.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
