// R8 merged several small classes under this name, told apart by kind.
// Kind 25: the app's navigator (MainActivity.appState): backStack is the list of open routes (empty = the home
// screen); navigate(route) pushes, back() pops. items is the same list.
// Kind 28: a vector path builder for the app's icons (the single-letter methods hand on to Compose's PathBuilder;
// b is its node list).
// defaultPalette: the terminal's default 259 colours (256 indexed, foreground, background, cursor).
package unnamed;

import androidx.compose.ui.graphics.vector.PathBuilder;

public final class LayoutSource {
    public static final int[] defaultPalette = com.termux.terminal.TerminalColors.DEFAULT_COLORS;

    public final byte kind;
    public final s72 backStack;
    public final s72 items;
    private final PathBuilder path;
    /** Kind 28: the path's node list (live). */
    public final Object b;
    public final Object target;
    public final boolean flag;

    public LayoutSource(byte kind) {
        this(null, kind, false);
    }

    public LayoutSource(Object target, byte kind) {
        this(target, kind, false);
    }

    public LayoutSource(byte kind, boolean flag) {
        this(null, kind, flag);
    }

    private LayoutSource(Object target, byte kind, boolean flag) {
        this.kind = kind;
        this.target = target;
        this.flag = flag;
        if (kind == 28) {
            this.path = new PathBuilder();
            this.b = path.getNodes();
            this.backStack = null;
        } else {
            this.path = null;
            this.b = null;
            this.backStack = kind == 25 ? new s72() : null;
        }
        this.items = backStack;
    }

    /** Opens route on top of the current screen. */
    public void navigate(Object route) {
        backStack.add(route);
    }

    /** Closes the top screen; false when already at the home screen. */
    public boolean back() {
        if (backStack.isEmpty()) return false;
        backStack.remove(backStack.size() - 1);
        return true;
    }

    // Kind 28: path commands (moveTo, lineTo, curves ...), each handing on to PathBuilder.
    public void z(float x, float y) {
        path.moveTo(x, y);
    }

    public void x(float x, float y) {
        path.lineTo(x, y);
    }

    public void y(float dx, float dy) {
        path.lineToRelative(dx, dy);
    }

    public void v(float dx) {
        path.horizontalLineToRelative(dx);
    }

    public void M(float dy) {
        path.verticalLineToRelative(dy);
    }

    public void L(float y) {
        path.verticalLineTo(y);
    }

    public void n(float x1, float y1, float x2, float y2, float x3, float y3) {
        path.curveTo(x1, y1, x2, y2, x3, y3);
    }

    public void o(float dx1, float dy1, float dx2, float dy2, float dx3, float dy3) {
        path.curveToRelative(dx1, dy1, dx2, dy2, dx3, dy3);
    }

    public void C(float x1, float y1, float x2, float y2) {
        path.reflectiveCurveTo(x1, y1, x2, y2);
    }

    public void D(float dx1, float dy1, float dx2, float dy2) {
        path.reflectiveCurveToRelative(dx1, dy1, dx2, dy2);
    }

    public void k() {
        path.close();
    }
}
