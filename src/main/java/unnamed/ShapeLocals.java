package unnamed;

// The app's names for material3 LocalShapes (g52.a, handing out the f52 / ShapeSet view).
public final class ShapeLocals {
    public static final r60 shapes = g52.a;
    public static final r60 CURRENT = g52.a;

    private ShapeLocals() {
    }
}
