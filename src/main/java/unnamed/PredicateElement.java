/*
 * Layout element holding a predicate thunk. It creates a `PredicateNode` carrying that thunk, and
 * on update writes the new thunk into the existing node instead of creating a new one. Two
 * elements are equal only when they hold the same thunk instance, so a freshly built lambda counts
 * as a change.
 */
package unnamed;

final class PredicateElement extends NodeElement
{
    public final Thunk predicate;

    public PredicateElement(final Thunk predicate) {
        this.predicate = predicate;
    }

    @Override
    public final LinkedNodeBase create() {
        return new PredicateNode(this.predicate);
    }

    @Override
    public final void update(final LinkedNodeBase linkedNodeBase) {
        ((PredicateNode)linkedNodeBase).predicate = this.predicate;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PredicateElement)) {
            return false;
        }
        final Thunk predicate = ((PredicateElement)o).predicate;
        // Compares by identity, not by `equals`. `hashCode` stays consistent because identical
        // objects give identical hashes.
        return this.predicate == predicate;
    }

    @Override
    public final int hashCode() {
        return this.predicate.hashCode();
    }
}
