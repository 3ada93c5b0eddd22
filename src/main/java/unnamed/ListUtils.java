/*
 * Static pass-throughs to Kotlin collection functions; each result and exception comes straight
 * from Kotlin, except joinToString, which fills null arguments with Kotlin's defaults.
 */
package unnamed;

import java.util.Collection;
import java.util.Comparator;
import java.util.List;

import kotlin.collections.CollectionsKt;

// Thin hand-on to kotlin.collections.CollectionsKt.
public final class ListUtils {
    private ListUtils() {
    }

    // addAll(MutableCollection, Iterable)
    public static boolean addAllInto(Collection collection, Iterable elements) {
        // True only when at least one element was added.
        return CollectionsKt.addAll(collection, elements);
    }

    public static List sortedWith(Iterable iterable, Comparator comparator) {
        // Returns a new list; the sort is stable, so equal elements keep their order.
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    public static List plus(Collection collection, Iterable elements) {
        return CollectionsKt.plus(collection, elements);
    }

    public static Object first(List list) {
        // Throws NoSuchElementException on an empty list instead of returning null.
        return CollectionsKt.first(list);
    }

    public static List distinct(Iterable iterable) {
        // Keeps the first occurrence of each element by equals, in the original order.
        return CollectionsKt.distinct(iterable);
    }

    public static List toList(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    // joinToString(separator, prefix, postfix, transform); null means the default
    @SuppressWarnings("unchecked")
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // Limit -1 means no truncation, so the "..." marker never appears, and mask is ignored;
        // e.g. [1, 2] with all nulls gives "1, 2".
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", (kotlin.jvm.functions.Function1) transform);
    }
}
