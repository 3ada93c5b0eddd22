package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

// Thin hand-on to kotlin.collections.SetsKt (R8 member names).
public final class m42 {
    private m42() {
    }

    // minus(Set, element)
    public static Set U(Set set, Object element) {
        return SetsKt.minus(set, element);
    }

    // plus(Set, element)
    public static Set V(Set set, Object element) {
        return SetsKt.plus(set, element);
    }
}
