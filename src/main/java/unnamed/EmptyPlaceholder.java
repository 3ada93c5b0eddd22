/*
 * Singleton marker whose equality is identity and whose hash code is fixed. Its g only casts the
 * node to EmptyNode, so any other node type throws ClassCastException.
 */
package unnamed;

final class EmptyPlaceholder extends pa1 {
    public static final EmptyPlaceholder INSTANCE = new EmptyPlaceholder();

    @Override
    public final boolean equals(Object obj) {
        return obj == this;
    }

    @Override
    public final void g(ja1 node) {
        EmptyNode emptyNode = (EmptyNode) node;
    }

    @Override
    public final int hashCode() {
        return -1929324230;
    }

    public EmptyPlaceholder() {
    }

}
