package unnamed;

import java.util.AbstractSet;
import java.util.Collections;
import java.util.Iterator;

// kotlin.collections.EmptySet (R8 name; da0.a): an immutable empty Set equal to any empty set.
public final class da0 extends AbstractSet<Object> implements java.io.Serializable {
    public static final da0 a = new da0();

    private da0() {
    }

    @Override
    public Iterator<Object> iterator() {
        return Collections.emptyIterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public String toString() {
        return "[]";
    }
}
