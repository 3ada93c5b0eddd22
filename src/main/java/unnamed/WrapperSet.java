package unnamed;

import java.util.AbstractSet;
import java.util.Iterator;

/**
 * Set view over a HashTable. Iteration walks the table through HashIterator, size reads its size
 * field, and other AbstractSet operations build on these two.
 */
public final class WrapperSet extends AbstractSet {
    public final HashTable backing;

    public WrapperSet(HashTable backing) {
        super();
        this.backing = backing;
    }

    @Override
    public final Iterator iterator() {
        return new HashIterator(this.backing);
    }

    @Override
    public final int size() {
        return this.backing.size;
    }
}
