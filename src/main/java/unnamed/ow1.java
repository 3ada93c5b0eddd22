package unnamed;

import java.util.Iterator;
import java.util.ListIterator;

// ReversedListReadOnly's iterator (R8 name): b is the underlying ListIterator, walked backwards.
public final class ow1 implements Iterator<Object> {
    public final ListIterator b;

    public ow1(ListIterator delegate) {
        this.b = delegate;
    }

    @Override
    public boolean hasNext() {
        return b.hasPrevious();
    }

    @Override
    public Object next() {
        return b.previous();
    }
}
