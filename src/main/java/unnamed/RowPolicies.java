/*
 * Static forwarder: rowMeasurePolicy hands its four arguments unchanged to mx1.a and casts the
 * result to RowPolicy.
 */
package unnamed;

// RowKt.rowMeasurePolicy (mx1.a) under KeyEditorContent's name.
public final class RowPolicies {
    private RowPolicies() {
    }

    public static RowPolicy rowMeasurePolicy(Object horizontalArrangement, Object verticalAlignment, Object composer, int changed) {
        return (RowPolicy) (Object) mx1.a(horizontalArrangement, verticalAlignment, composer, changed);
    }
}
