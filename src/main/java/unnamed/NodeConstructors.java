package unnamed;

// ComposeUiNode.Constructor (the layout node factory, iz0.X) under ColourPreviewContent's name.
public final class NodeConstructors {
    public static final yb0 DEFAULT = iz0.X;

    private NodeConstructors() {
    }
}
