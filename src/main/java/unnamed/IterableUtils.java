package unnamed;

// Thin hand-on to kotlin.collections' collectionSizeOrDefault (capacity for a list built from an Iterable).
public final class IterableUtils {
    private IterableUtils() {
    }

    /** The size of a Collection, otherwise fallback. */
    public static int collectionSizeOrDefault(Iterable iterable, int fallback) {
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : fallback;
    }

    public static int sizeOr(Iterable iterable, int fallback) {
        return collectionSizeOrDefault(iterable, fallback);
    }
}
