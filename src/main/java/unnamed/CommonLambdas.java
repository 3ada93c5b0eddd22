package unnamed;

// Thin hand-on to ComposeUiNode.Companion under an invented name: layoutNodeFactory is ComposeUiNode.Constructor.
public final class CommonLambdas {
    public static final yb0 layoutNodeFactory = iz0.X;

    private CommonLambdas() {
    }
}
