/*
 * Concatenates two collections into a fresh list and leaves both inputs unchanged.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/** kotlin's CollectionsKt.plus(collection, iterable): a new ArrayList of both. */
public final class ListJoins {
    private ListJoins() {
    }

    public static ArrayList concat(Collection first, Iterable second) {
        // Copying first keeps its order and second follows, e.g. [a, b] plus [c] gives [a, b, c].
        ArrayList result = new ArrayList(first);
        for (Object item : second) {
            result.add(item);
        }
        return result;
    }
}
