/*
 * Orders objects by a list of selector functions. The first selector whose values differ decides
 * the result, later selectors only break ties, and if every selector gives equal values the result
 * is 0.
 */
package unnamed;

import java.util.Comparator;
import kotlin.jvm.functions.Function1;

// Comparator by several selectors in turn (kotlin compareBy(vararg selectors)); nulls sort first.
public final class ps implements Comparator<Object> {
    public final Function1<Object, Object>[] selectors;

    public ps(Function1<Object, Object>[] selectors) {
        this.selectors = selectors;
    }

    @Override
    public final int compare(Object a, Object b) {
        for (Function1<Object, Object> selector : this.selectors) {
            int result = compareValues((Comparable) selector.invoke(a), (Comparable) selector.invoke(b));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }

    /**
     * The identity check makes two nulls equal. Otherwise a null sorts before any value, so (null,
     * 5) gives -1.
     */
    public static int compareValues(Comparable a, Comparable b) {
        if (a == b) {
            return 0;
        }
        if (a == null) {
            return -1;
        }
        if (b == null) {
            return 1;
        }
        return a.compareTo(b);
    }
}
