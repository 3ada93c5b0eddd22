package unnamed;

// Thin hand-on to androidx.compose.ui.platform.AndroidComposeView as the owner that content capture and accessibility
// read: measureAndLayout(sendPointerUpdate) and its semantics owner (whose rootNode() is the unmerged root).
public interface AndroidOwner {
    void measureAndLayout(boolean sendPointerUpdate);

    SemanticsRoot getSemanticsOwner();

    /** androidx.compose.ui.semantics.SemanticsOwner as seen here: the root semantics node. */
    interface SemanticsRoot {
        Object rootNode();
    }
}
