package unnamed;

import java.util.LinkedHashSet;
import java.util.Set;

/** kotlin's SetsKt.minus(set, element): a new set in the same order without element. */
public final class SetOps {
    private SetOps() {
    }

    public static Set minus(Set set, Object element) {
        LinkedHashSet result = new LinkedHashSet(set);
        result.remove(element);
        return result;
    }
}
