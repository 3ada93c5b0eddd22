package unnamed;

// Thin hand-on to LayoutNode.Companion under R8's name: X is ComposeUiNode.Constructor, the node factory of inlined Layout() calls.
public final class iz0 {
    public static final yb0 X = new yb0(0);

    private iz0() {
    }
}
