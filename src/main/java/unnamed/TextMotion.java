/*
 * Value type pairing mode with animated: equality compares both fields, and toString names only
 * the two constants by value, so new TextMotion(2, false) prints TextMotion.Static while new
 * TextMotion(1, false) prints Invalid.
 */
package unnamed;

public final class TextMotion {
    public final boolean animated;
    public final int mode;

    public TextMotion(int mode, boolean animated) {
        this.mode = mode;
        this.animated = animated;
    }

    @Override
    public final boolean equals(Object other) {
        if (this!= other) {
            if (other instanceof TextMotion) {
                TextMotion otherMotion = (TextMotion)other;
                if (this.mode == otherMotion.mode) {
                    return this.animated == otherMotion.animated;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final int hashCode() {
        // The hash is 31 * hash(mode) + hash(animated); STATIC gives 31 * 2 + 1237 = 1299.
        int hash = Integer.hashCode(this.mode);
        int result = hash * 31;
        hash = Boolean.hashCode(this.animated);
        return result + hash;
    }

    @Override
    public final String toString() {
        return this.equals(STATIC) ? "TextMotion.Static" : (this.equals(ANIMATED) ? "TextMotion.Animated" : "Invalid");
    }

    public static final TextMotion STATIC = new TextMotion(2, false);
    public static final TextMotion ANIMATED = new TextMotion(1, true);

}
