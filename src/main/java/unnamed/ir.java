package unnamed;

import java.util.Collection;

// Thin hand-on to kotlin.collections.CollectionsKt__MutableCollectionsKt (R8 member names).
public final class ir {
    private ir() {
    }

    // addAll(MutableCollection, Iterable)
    public static boolean W(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }
}
