/*
 * Static pass-throughs to Kotlin's collection functions. The ones declared to return ArrayList
 * copy the result into a new ArrayList, so callers get a mutable list apart from the source.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Thin hand-on to kotlin.collections.CollectionsKt (R8-merged facade, R8 member names).
public final class dr {
    private dr() {
    }

    // contains(Iterable, element)
    public static boolean X(Iterable iterable, Object element) {
        return CollectionsKt.contains(iterable, element);
    }

    // first(Iterable)
    public static Object Z(Iterable iterable) {
        // Throws NoSuchElementException when the iterable is empty.
        return CollectionsKt.first(iterable);
    }

    // getOrNull(List, index), arguments reordered by R8
    public static Object c0(int index, List list) {
        // An index below 0 or at or past the size gives null instead of throwing.
        return CollectionsKt.getOrNull(list, index);
    }

    // joinToString(Iterable, separator, prefix, postfix, transform); null means the default
    @SuppressWarnings("unchecked")
    public static String f0(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        // A null separator, prefix or postfix becomes ", ", "" or "". Limit -1 means no
        // truncation, so "..." never appears, and mask is not read. With nulls and no transform,
        // [1, 2] gives "1, 2".
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", (Function1) transform);
    }

    // minus(Iterable, element)
    public static ArrayList i0(Iterable iterable, Object element) {
        // Kotlin's minus removes only the first element equal to element; later duplicates stay.
        return new ArrayList(CollectionsKt.minus(iterable, element));
    }

    // plus(Collection, Iterable)
    public static ArrayList j0(Collection collection, Iterable elements) {
        return new ArrayList(CollectionsKt.plus(collection, elements));
    }

    // plus(Collection, element)
    public static ArrayList k0(Collection collection, Object element) {
        // The element is appended after all of collection's elements.
        return new ArrayList(CollectionsKt.plus(collection, element));
    }

    // sortedWith(Iterable, Comparator)
    public static List m0(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }

    // take(Iterable, n)
    public static List n0(Iterable iterable, int count) {
        // A negative count throws IllegalArgumentException; a count above the size returns every
        // element.
        return CollectionsKt.take(iterable, count);
    }

    // toList(Iterable)
    public static List p0(Iterable iterable) {
        return CollectionsKt.toList(iterable);
    }

    // toMutableList(Collection)
    public static ArrayList q0(Collection collection) {
        return new ArrayList(collection);
    }

    // toSet(Iterable)
    public static Set s0(Iterable iterable) {
        // Kotlin's toSet drops duplicates and keeps the order in which elements were first seen.
        return CollectionsKt.toSet(iterable);
    }
}
