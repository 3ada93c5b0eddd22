/*
 * Static collection helpers: join and take pass straight to the kotlin versions, while addAll adds
 * elements one at a time.
 */
package unnamed;

import java.util.List;

// Thin hand-ons to kotlin.collections' joinToString and take under the app's name.
public final class CollectionOps {
    private CollectionOps() {
    }

    public static String joinToString(Iterable iterable, CharSequence separator, CharSequence prefix, CharSequence postfix, Object transform, int mask) {
        return CollectionUtils.joinToString(iterable, separator, prefix, postfix, transform, mask);
    }

    public static List take(Iterable iterable, int count) {
        return kotlin.collections.CollectionsKt.take(iterable, count);
    }

    /** kotlin's CollectionsKt.addAll(collection, iterable). */
    public static boolean addAll(java.util.Collection target, Iterable elements) {
        boolean changed = false;
        for (Object element : elements) {
            // The |= keeps adding every element after the first change; the result is true if any
            // add changed target, e.g. false when a set already held them all.
            changed |= target.add(element);
        }
        return changed;
    }
}
