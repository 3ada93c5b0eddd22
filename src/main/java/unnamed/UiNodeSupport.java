package unnamed;

// The app's name for androidx.compose.ui.node.ComposeUiNode.Companion (read only for a null check before createNode).
public final class UiNodeSupport {
    public static final androidx.compose.ui.node.ComposeUiNode.Companion companion = androidx.compose.ui.node.ComposeUiNode.Companion;

    private UiNodeSupport() {
    }
}
