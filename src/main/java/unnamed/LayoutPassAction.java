/*
 * Action bound to one MeasureDelegate, with the job chosen by discn. Mode 0 measures the outer
 * coordinator with the pending constraints. Mode 1 runs child placement for the delegate's node:
 * it resets every child's place order, lets the measure result place the children, then compares
 * old and new orders to invalidate z-order and mark unplaced children. Any other mode places the
 * outer coordinator at the stored position and z-index.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class LayoutPassAction implements SocketFactory {

	public final byte discn;
	public final MeasureDelegate owner;

	public LayoutPassAction(MeasureDelegate owner, byte discn) {
		this.discn = discn;
		this.owner = owner;
	}

	@Override
	public final Object run() {
		byte bit = discn;
		NodeSet placingChildren = null;

		Unit unit = Unit.INSTANCE;
		MeasureDelegate owner = this.owner;

		switch (bit) {
			case 0:
				owner.layoutDelegate.getOuterCoordinator().measure(owner.pendingConstraints);
				return unit;

			case 1: {
				LayoutDelegate delegate = owner.layoutDelegate;
				int index = 0;
				// Resets the node's next place-order counter to 0 before any child is placed.
				delegate.nextChildPlaceOrder = 0;
				LayoutNode node = delegate.node;

				KeyQueue children = node.getChildren();
				Object[] items = children.items;
				int size = children.size;
				// Each child's current order is saved as previous and replaced with
				// Integer.MAX_VALUE. That value is the not-placed marker tested after
				// placeChildren.
				for (int i = 0; i < size; i++) {
					MeasureDelegate child = ((LayoutNode) items[i]).layoutDelegate.measurePassDelegate;
					child.previousPlaceOrder = child.placeOrder;
					child.placeOrder = Integer.MAX_VALUE;
					child.placedByParent = false;
					// Children used in a layout block are reset to NotUsed; other usages are kept.
					if (child.usageByParent == UsageKind.InLayoutBlock) {
						child.usageByParent = UsageKind.NotUsed;
					}
				}

				KeyQueue children2 = node.getChildren();
				Object[] items2 = children2.items;
				int size2 = children2.size;
				// usedInPlacement is cleared on every child before placement. Its final value is
				// copied to previousUsedInPlacement at the end.
				for (int i = 0; i < size2; i++) {
					((LayoutNode) items2[i]).layoutDelegate.measurePassDelegate.alignmentLines.usedInPlacement = false;
				}

				ChildList childList = (ChildList) node.getChildNodes();
				int count = ((KeyQueue) childList.vector).size;
				// Children whose inner coordinator had placingForAlignment set are recorded in a
				// set, created only when the first one is found. Every child then takes the parent
				// inner coordinator's flag while placeChildren runs.
				for (int i = 0; i < count; i++) {
					LayoutNode child = (LayoutNode) childList.get(i);
					if (child.nodes.innerCoordinator.placingForAlignment) {
						if (placingChildren == null) {
							placingChildren = new NodeSet();
						}
						placingChildren.add(child);
					}
					child.nodes.innerCoordinator.placingForAlignment = owner.getInnerCoordinator().placingForAlignment;
				}

				// The measure result places the children, with the flags the loops above set.
				owner.getInnerCoordinator().getMeasureResult().placeChildren();

				ChildList childList2 = (ChildList) node.getChildNodes();
				int count2 = ((KeyQueue) childList2.vector).size;
				// Restores each child's flag from the set. It is true only for children recorded
				// before placement, and false for all children when none were recorded.
				for (int i = 0; i < count2; i++) {
					LayoutNode child = (LayoutNode) childList2.get(i);
					boolean wasPlacing;
					if (placingChildren != null) {
						wasPlacing = placingChildren.contains(child);
					} else {
						wasPlacing = false;
					}
					child.nodes.innerCoordinator.placingForAlignment = wasPlacing;
				}

				KeyQueue children3 = node.getChildren();
				Object[] items3 = children3.items;
				int size3 = children3.size;
				// A child whose order changed makes the node invalidate z-order and redraw. If its
				// order is still MAX_VALUE, it is marked not placed, and so is its lookahead
				// delegate when detached or a lookahead root. Previous 2 and now MAX_VALUE
				// triggers both steps; previous 2 and now 2 triggers neither.
				for (int i = 0; i < size3; i++) {
					LayoutNode child = (LayoutNode) items3[i];
					LayoutDelegate childDelegate = child.layoutDelegate;
					if (childDelegate.measurePassDelegate.previousPlaceOrder != child.getPlaceOrder()) {
						node.invalidateZOrder();
						node.requestRedraw();
						if (child.getPlaceOrder() == Integer.MAX_VALUE) {
							if (childDelegate.lookaheadDetached || NodeChecks.isLookaheadRoot(child)) {
								childDelegate.lookaheadDelegate.setPlaced(false);
							}
							childDelegate.measurePassDelegate.markNotPlaced();
						}
					}
				}

				KeyQueue children4 = node.getChildren();
				Object[] items4 = children4.items;
				int size4 = children4.size;
				// index is the counter set to 0 at the start of this case and is used only here.
				for (; index < size4; index++) {
					AlignmentState lines = ((LayoutNode) items4[index]).layoutDelegate.measurePassDelegate.alignmentLines;
					lines.previousUsedInPlacement = lines.usedInPlacement;
				}
				return unit;
			}

			default: {
				LayoutDelegate delegate = owner.layoutDelegate;
				Coordinator wrappedBy = delegate.getOuterCoordinator().wrappedBy;
				DrawScope placementScope;
				// The placement scope comes from the wrapping coordinator when there is one,
				// otherwise from the owner view found for the node.
				if (wrappedBy != null) {
					placementScope = wrappedBy.placementScope;
				} else {
					placementScope = ((ComposeView) OwnerLookup.requireOwner(delegate.node)).getPlacementScope();
				}
				Function1<Object, Object> layerBlock = owner.layerBlock;
				// Both branches place at lastPosition plus the placeable's offsetCorrection, at
				// lastZIndex. Only the layer block differs: it is null when owner has none.
				if (layerBlock == null) {
					Placeable placeable = delegate.getOuterCoordinator();
					long position = owner.lastPosition;
					float zIndex = owner.lastZIndex;
					placementScope.beginPlacement(placeable);
					placeable.placeAt(DpOffset.plus(position, placeable.offsetCorrection), zIndex, null);
				} else {
					Placeable placeable = delegate.getOuterCoordinator();
					long position = owner.lastPosition;
					float zIndex = owner.lastZIndex;
					placementScope.beginPlacement(placeable);
					placeable.placeAt(DpOffset.plus(position, placeable.offsetCorrection), zIndex, layerBlock);
				}
				return unit;
			}
		}
	}
}
