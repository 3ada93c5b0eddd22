package unnamed;

public final class OptionalColor {
    public static final OptionalColor DEFAULT = new OptionalColor(63, null);

    public final BlockFunction value;

    /**
     * A set bit 1 discards block, so DEFAULT, built with mask 63, holds null.
     */
    public OptionalColor(int mask, BlockFunction block) {
        this.value = ((mask & 1) == 0) ? block : null;
    }

    /**
     * Blocks are compared by reference, not by equals.
     */
    public boolean equals(Object o) {
        return this == o || (o instanceof OptionalColor && this.value == ((OptionalColor) o).value);
    }

    public int hashCode() {
        BlockFunction block = this.value;
        return (block != null ? block.hashCode() : 0) * 28629151;
    }
}
