/*
 * Sequence helpers. One wraps a non-null value and a function into a sequence, or returns the
 * empty sequence for null. The other copies a sequence into a list.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import kotlin.jvm.functions.Function1;

public abstract class FlowUtils extends SequenceFunctions {

    public static Iterable2 singleOrEmptyFlow(Object object, Function1<Object, Object> function1) {
        return object == null ? EmptyElements.INSTANCE : new Splitter(new ValueSupplier(object, (byte) 6), function1, (byte) 3);
    }

    public static List toListOrEmpty(Iterable2 sequence) {
        Iterator iterator = sequence.iterator();
        // Empty and one-element sequences return the shared empty list or a singleton list, so
        // only two or more elements allocate an ArrayList.
        if (!iterator.hasNext()) {
            return EmptyListHolder.INSTANCE;
        }
        Object first = iterator.next();
        if (!iterator.hasNext()) {
            return SingletonList.listOf(first);
        }
        ArrayList list = new ArrayList<>();
        list.add(first);
        while (iterator.hasNext()) {
            list.add(iterator.next());
        }
        return list;
    }
}
