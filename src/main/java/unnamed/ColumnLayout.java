package unnamed;

// The app's name for foundation-layout columnMeasurePolicy (the same hand-on as zr.a).
public final class ColumnLayout {
    private ColumnLayout() {
    }

    public static LayoutPolicy measurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return (LayoutPolicy) zr.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
