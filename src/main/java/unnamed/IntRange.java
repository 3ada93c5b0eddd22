/*
 * An inclusive int range from start to end that is empty whenever start exceeds end. Every empty
 * range equals every other empty range and hashes to -1, and step takes no part in equality or
 * hashing.
 */
package unnamed;

public final class IntRange extends Range {

    /**
     * 1..0 is empty, so EMPTY equals 5..3, for example.
     */
    public static final IntRange EMPTY = new IntRange(1, 0, 1);

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof IntRange)) {
            return false;
        }
        if (this.isEmpty() && ((IntRange) other).isEmpty()) {
            return true;
        }
        return this.start == ((IntRange) other).start && this.end == ((IntRange) other).end;
    }

    @Override
    public final int hashCode() {
        if (this.isEmpty()) {
            return -1;
        }
        // For 2..7 the hash is 2 * 31 + 7 = 69.
        return this.start * 31 + this.end;
    }

    @Override
    public final boolean isEmpty() {
        return this.start > this.end;
    }

    @Override
    public final String toString() {
        return this.start + ".." + this.end;
    }

    public IntRange(int start, int endInclusive, int step) {
        super(start, endInclusive, step);
    }
}
