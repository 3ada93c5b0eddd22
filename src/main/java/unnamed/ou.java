package unnamed;

// Thin hand-on to androidx.compose.ui.node.ComposeUiNode.Companion under an invented name (read only for a null check before createNode).
public final class ou {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion u = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ou() {
    }
}
