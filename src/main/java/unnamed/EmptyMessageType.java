/*
 * Stateless singleton element: an instance equals only itself and hashes to a fixed constant, f
 * creates a fresh ch0 node, and g leaves a given node unchanged.
 */
package unnamed;

final class EmptyMessageType extends pa1 {
    public static final EmptyMessageType INSTANCE = new EmptyMessageType();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override // unnamed.pa1
    public final ModifierNode f() {
        return new ch0();
    }

    @Override // unnamed.pa1
    public final void g(ModifierNode modifierNode) {
        // the node carries no state to update
        ch0 node = (ch0) modifierNode;
    }

    @Override
    public final int hashCode() {
        return -659549572;
    }

    public EmptyMessageType() {}
}
