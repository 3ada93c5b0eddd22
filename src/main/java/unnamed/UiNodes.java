package unnamed;

// Thin hand-on to androidx.compose.ui.node.ComposeUiNode.Companion under an invented name (read only for a null check before createNode).
public final class UiNodes {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion COMPANION = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNodes() {
    }
}
