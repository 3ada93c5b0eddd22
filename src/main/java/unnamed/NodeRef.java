/*
 * Modifier element that uses the holder's element as its key. Equality is by identity only, while
 * hashCode follows the holder's element.
 */
package unnamed;

public final class NodeRef extends ModifierNodeElement {
	public final NodeHolder node;

	public NodeRef(NodeHolder node) {
		this.node = node;
	}

	@Override
	public final ElementNode getKey() {
		return node.element;
	}

	@Override
	public final void attach(ElementNode node) {
		ModifierNode modifier = (ModifierNode) node;
	}

	@Override
	public final boolean equals(Object other) {
		return other == this;
	}

	@Override
	public final int hashCode() {
		return node.element.hashCode();
	}


}
