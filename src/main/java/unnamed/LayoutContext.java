package unnamed;

// Thin hand-on to androidx.compose.ui.unit.IntRect under an invented name: integer edges of a rectangle.
public final class LayoutContext {
    public final int left;
    public final int top;
    public final int right;
    public final int bottom;

    public LayoutContext(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    public static LayoutContext of(androidx.compose.ui.unit.IntRect rect) {
        return new LayoutContext(rect.getLeft(), rect.getTop(), rect.getRight(), rect.getBottom());
    }
}
