package unnamed;

import java.util.Iterator;
import java.util.List;

// kotlin.collections.asReversed (ReversedListReadOnly, R8 name): a reversed read-only view whose iterator is an ow1.
public final class f81 implements Iterable<Object> {
    private final List list;

    public f81(List list) {
        this.list = list;
    }

    @Override
    public Iterator<Object> iterator() {
        return new ow1(list.listIterator(list.size()));
    }
}
