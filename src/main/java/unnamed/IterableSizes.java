/*
 * Returns a Collection's size without iterating it. Any other Iterable, and null, yields the given
 * fallback.
 */
package unnamed;

import java.util.Collection;

/** kotlin's collectionSizeOrDefault. */
public final class IterableSizes {
    private IterableSizes() {
    }

    public static int sizeOrDefault(Iterable iterable, int fallback) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : fallback;
    }
}
