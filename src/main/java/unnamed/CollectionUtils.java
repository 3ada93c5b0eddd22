package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

// Thin hand-ons to kotlin.collections (joinToString, take, filter, sorted, plus) under the app's name,
// plus the cache of the "Filled.Settings" icon (ActionRowContent).
public final class CollectionUtils {
    /** The Filled.Settings icon, built on first use. */
    public static nq0 a;

    private CollectionUtils() {
    }

    /**
     * The elements joined by separator between prefix and postfix (null meaning none); transform,
     * when given, turns each element into its text. The mask of defaulted arguments is not needed.
     */
    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionsKt.joinToString(iterable, separator == null ? ", " : separator, prefix == null ? "" : prefix,
                postfix == null ? "" : postfix, -1, "...", (Function1) transform);
    }

    public static List take(Iterable iterable, int count) {
        return CollectionsKt.take(iterable, count);
    }

    public static List sorted(Iterable iterable) {
        return CollectionsKt.sorted(iterable);
    }

    public static List append(Collection collection, Object element) {
        return CollectionsKt.plus(collection, element);
    }

    public static ArrayList concat(Collection first, Iterable second) {
        return new ArrayList(CollectionsKt.plus(first, second));
    }

    public static int sizeFor(Iterable iterable, int fallback) {
        return IterableUtils.collectionSizeOrDefault(iterable, fallback);
    }
}
