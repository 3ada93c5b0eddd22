/*
 * Forwards to IterableSizes.sizeOrDefault, returning the iterable's size when known, else
 * fallback.
 */
package unnamed;

/** kotlin's collectionSizeOrDefault. */
public final class SizeEstimates {
    private SizeEstimates() {
    }

    public static int orDefault(Iterable iterable, int fallback) {
        return IterableSizes.sizeOrDefault(iterable, fallback);
    }
}
