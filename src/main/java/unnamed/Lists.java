/*
 * Size-hint and array-to-list helpers over Kotlin collections.
 */
package unnamed;

import java.util.List;

// Thin hand-on to kotlin.collections.CollectionsKt.
public final class Lists {
    private Lists() {
    }

    public static int collectionSizeOrDefault(Iterable iterable, int defaultSize) {
        // Only a Collection knows its size: a list of 3 gives 3, while any other iterable gives
        // the caller's default.
        return iterable instanceof java.util.Collection ? ((java.util.Collection) iterable).size() : defaultSize;
    }

    public static List listOf(Object[] elements) {
        return kotlin.collections.CollectionsKt.listOf(elements);
    }
}
