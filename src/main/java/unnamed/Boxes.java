package unnamed;

// The app's name (Boxes.columnMeasurePolicy) for foundation-layout columnMeasurePolicy (the same hand-on as zr.a).
public final class Boxes {
    private Boxes() {
    }

    public static Box columnMeasurePolicy(Object verticalArrangement, Object horizontalAlignment, Object composer, int changed) {
        return (Box) zr.a(verticalArrangement, horizontalAlignment, composer, changed);
    }
}
