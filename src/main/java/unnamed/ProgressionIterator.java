/*
 * Wraps a Kotlin IntIterator as a Java Iterator<Integer> and caches hasNext() in hasMore. The
 * constructor and each nextInt() refresh that cache after reading, so hasNext() only returns the
 * stored flag.
 */
package unnamed;

import java.util.Iterator;

// Thin hand-on to kotlin.ranges.IntProgressionIterator: hasMore mirrors hasNext(), nextInt() gives the next value.
public final class ProgressionIterator implements Iterator<Integer> {
    private final kotlin.collections.IntIterator real;
    public boolean hasMore;

    public ProgressionIterator(kotlin.collections.IntIterator real) {
        this.real = real;
        this.hasMore = real.hasNext();
    }

    public int nextInt() {
        int value = real.nextInt();
        hasMore = real.hasNext();
        return value;
    }

    @Override
    public boolean hasNext() {
        return hasMore;
    }

    @Override
    public Integer next() {
        // Boxes the int from nextInt, so hasMore is refreshed on this path too.
        return nextInt();
    }
}
