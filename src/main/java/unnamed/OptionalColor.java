/*
 * Wraps an optional function value that is compared by reference.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class OptionalColor {
    /**
     * Mask 63 has bit 1 set, so DEFAULT holds no function.
     */
    public static final OptionalColor DEFAULT = new OptionalColor(63, null);

    public final Function1<Object, Object> value;

    public OptionalColor(int mask, Function1<Object, Object> block) {
        // A set bit 1 discards block and stores null.
        this.value = ((mask & 1) == 0) ? block : null;
    }

    public boolean equals(Object o) {
        // Functions are compared by identity, so two separately created lambdas differ.
        return this == o || (o instanceof OptionalColor && this.value == ((OptionalColor) o).value);
    }

    public int hashCode() {
        Function1<Object, Object> block = this.value;
        return (block != null ? block.hashCode() : 0) * 28629151;
    }
}
