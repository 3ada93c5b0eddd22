/*
 * Visitor for a node traversal that returns a vl2 decision for each visited object, with kind
 * choosing which check runs. Kind 0 walks ChainNode objects, skips the subtrees of inactive nodes
 * and clears each active node's rightChild. Kind 1 looks at up0 objects and stops at the first one
 * whose s flag is set, after marking the shared session false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DragAndDropTraversal implements Function1<Object, Object> {
    public final byte kind;
    public final BooleanState dragAndDropSession;

    public DragAndDropTraversal(BooleanState dragAndDropSession) {
        this.kind = 1;
        this.dragAndDropSession = dragAndDropSession;
    }

    public DragAndDropTraversal(LayoutSource dragAndDropNode, ChainNode dragAndDropTraversalNode, BooleanState dragAndDropSession) {
        this.kind = 0;
        this.dragAndDropSession = dragAndDropSession;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0: {
                ChainNode chainNode = (ChainNode) obj;
                if (!chainNode.active) {
                    return vl2.SkipSubtreeAndContinueTraversal;
                }
                if (chainNode.rightChild != null) {
                    es0.b("DragAndDropTarget self reference must be null at the start of a drag and drop session");
                }
                // The field is cleared even after the check above, so each active node starts the
                // session with no right child.
                chainNode.rightChild = null;
                this.dragAndDropSession.value = this.dragAndDropSession.value;
                return vl2.ContinueTraversal;
            }
            default: {
                up0 pointerEvent = (up0) obj;
                if (!pointerEvent.s) {
                    return vl2.ContinueTraversal;
                }
                this.dragAndDropSession.value = false;
                return vl2.CancelTraversal;
            }
        }
    }
}
