package unnamed;

// Thin hand-on to kotlin.collections.CollectionsKt__IterablesKt (R8 member names).
public final class er {
    private er() {
    }

    // collectionSizeOrDefault(Iterable, default)
    public static int U(Iterable iterable, int defaultSize) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }
}
