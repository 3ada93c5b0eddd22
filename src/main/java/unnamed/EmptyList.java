package unnamed;

import java.util.AbstractList;
import java.util.RandomAccess;

/**
 * kotlin.collections.EmptyList as the app names it (EmptyList.INSTANCE / EMPTY / instance, y90.a): an immutable empty
 * List that equals any empty list (kotlin's own class is final, so this stands in for it; emptyList() gives the real one).
 */
public class EmptyList extends AbstractList<Object> implements RandomAccess, java.io.Serializable {
    public static final EmptyList INSTANCE = new EmptyList();
    public static final EmptyList EMPTY = INSTANCE;
    public static final EmptyList instance = INSTANCE;

    EmptyList() {
    }

    @Override
    public Object get(int index) {
        throw new IndexOutOfBoundsException("Empty list doesn't contain element at index " + index + ".");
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
