package unnamed;

// Thin hand-on to androidx.compose.ui.node.ComposeUiNode.Companion under an invented name (read only for a null check before createNode).
public final class ComposeNodes {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion instance = androidx.compose.ui.node.ComposeUiNode.Companion;

    private ComposeNodes() {
    }
}
