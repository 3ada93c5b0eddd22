package unnamed;

import java.util.Objects;
import kotlin.jvm.functions.Function2;

final class NodeElement2 extends ModifierNodeElement {

    public final ElementType nodeType;
    public final Function2<Object, Object, Object> config;
    public final Object key;

    public NodeElement2(ElementType nodeType, Function2<Object, Object, Object> config, Object key) {
        this.nodeType = nodeType;
        this.config = config;
        this.key = key;
    }

    @Override
    public final boolean equals(Object other) {
        // nodeType is compared by identity, and key and config with equals. Two
        // elements differing only in config are therefore unequal, and update() carries the new
        // config onto the existing node. A null key throws NullPointerException.
        if (this != other) {
            if (other == null || NodeElement2.class != other.getClass()) {
                return false;
            }
            NodeElement2 that = (NodeElement2) other;
            if (this.nodeType != that.nodeType || !this.key.equals(that.key)
                    || !Objects.equals(this.config, that.config)) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final LinkedNodeBase create() {
        // Sets the same two fields as update(); keep both in step when adding a field.
        NodeImpl node = new NodeImpl();
        node.nodeType = this.nodeType;
        node.config = this.config;
        return node;
    }

    @Override
    public final void update(LinkedNodeBase node) {
        NodeImpl nodeNode = (NodeImpl) node;
        nodeNode.nodeType = this.nodeType;
        nodeNode.config = this.config;
    }

    @Override
    public final int hashCode() {
        // Only nodeType and key feed the hash, a subset of the fields equals compares. A null key
        // throws NullPointerException.
        int hash = HashCodes.combine(this.nodeType.hashCode() * 31, 31, false);
        return hash + this.key.hashCode();
    }
}
