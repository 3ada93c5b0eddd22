/*
 * Immutable value that tags an item with a half-open or closed index span (the code only requires
 * `start <= end`) and a string tag. Equality compares all four fields, and the hash mixes the
 * item, both bounds and the tag.
 */
package unnamed;

public final class ItemRange {
    public final String tag;
    public final int end;
    public final int start;

    public final Object item;

    public ItemRange(int start, int end, Object item, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;

        // Equal bounds are allowed, such as 3 to 3. Start 5 with end 2 goes to
        // `ArgumentErrors.raise`.
        if (!(start <= end)) {
            ArgumentErrors.raise("Reversed range is not supported");
        }
    }

    /**
     * Shorter form that uses an empty tag; the argument order differs from the main constructor.
     */
    public ItemRange(Object item, int start, int end) {
        this(start, end, item, "");
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof ItemRange)) return false;

        ItemRange that = (ItemRange) other;
        return ValueChecks.equal(item, that.item) &&
                start == that.start &&
                end == that.end &&
                ValueChecks.equal(tag, that.tag);
    }

    @Override
    public final int hashCode() {
        // A null item contributes 0. `start` and `end` are then folded in with multiplier 31, and
        // the tag's hash is added last.
        int h = (item == null ? 0 : item.hashCode()) * 31;
        h = IdHasher.combine(start, h, 31);
        h = IdHasher.combine(end, h, 31);
        return tag.hashCode() + h;
    }

    @Override
    public final String toString() {
        return "Range(item=" + item
                + ", start=" + start
                + ", end=" + end
                + ", tag=" + tag + ")";
    }
}
