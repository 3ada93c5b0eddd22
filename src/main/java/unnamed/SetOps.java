package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** kotlin's SetsKt.plus(set, element): a new set in the same order with element added. */
public final class SetOps {
    private SetOps() {
    }

    public static Set plus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.add(element);
        return result;
    }
}
