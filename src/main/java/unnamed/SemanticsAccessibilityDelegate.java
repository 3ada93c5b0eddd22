/*
 * Fills in the Android accessibility node for one layout node. It runs the default initialization
 * first, then attaches the node to its nearest ancestor that has semantics, under the parent view.
 * It then sets traversal-before and traversal-after targets looked up in the helper's maps. A
 * target found among hosted Android views is linked directly; otherwise it is referenced as a
 * virtual child of the parent view. Either way, extra data is attached under the matching key.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityNodeInfo;

public final class SemanticsAccessibilityDelegate extends NodeAccessibilityDelegate {
   public final ComposeHostView owner;
   public final TreeNode layoutNode;
   public final ComposeHostView parentView;

   public SemanticsAccessibilityDelegate(ComposeHostView owner, TreeNode layoutNode, ComposeHostView parentView) {
      super();
      this.owner = owner;
      this.layoutNode = layoutNode;
      this.parentView = parentView;
   }

   @Override
   public final void initializeNodeInfo(View host, NodeInfoWrapper info) {
      AccessibilityNodeInfo node = info.unwrapped;
      originalDelegate.onInitializeAccessibilityNodeInfo(host, node);
      AccessibilityHelper helper = this.owner.accessibilityHelper;
      // While the helper reports accessibility as enabled, the node is marked not visible to the
      // user.
      if (helper.isEnabledForAccessibility()) {
         node.setVisibleToUser(false);
      }

      // Nearest ancestor that carries semantics.
      TreeNode parent = this.layoutNode.getParent();
      // The walk ends with null when no ancestor has entry 8 in its node set.
      while (parent != null && !parent.nodes.has(8)) {
         parent = parent.getParent();
      }

      Integer parentId = null;
      if (parent != null) {
         parentId = parent.semanticsId;
      }

      // -1 stands for the host view itself.
      if (parentId != null) {
         // The semantics root also maps to -1, so children of the root and nodes with no semantic
         // ancestor both attach to the host.
         int rootId = this.owner.getSemanticsOwner().getRootNode().id;
         if (parentId.intValue() == rootId) {
            parentId = -1;
         }
      } else {
         parentId = -1;
      }

      int id = info.parentId = parentId;
      node.setParent(this.parentView, id);

      int semanticsId = this.layoutNode.semanticsId;
      // -1 from the map means there is no traversal-before target.
      int beforeId = helper.beforeMap.get(semanticsId);
      if (beforeId != -1) {
         HostedView androidView = ViewLookup.findView(this.owner.getAndroidViewsHandler$ui(), beforeId);
         if (androidView != null) {
            node.setTraversalBefore(androidView);
         } else {
            node.setTraversalBefore(this.parentView, beforeId);
         }

         this.owner.addExtraData(semanticsId, node, helper.beforeExtraKey);
      }

      int afterId = helper.afterMap.get(semanticsId);
      if (afterId != -1) {
         HostedView androidView = ViewLookup.findView(this.owner.getAndroidViewsHandler$ui(), afterId);
         if (androidView != null) {
            node.setTraversalAfter(androidView);
         } else {
            node.setTraversalAfter(this.parentView, afterId);
         }

         this.owner.addExtraData(semanticsId, node, helper.afterExtraKey);
      }

   }
}
