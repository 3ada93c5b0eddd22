/*
 * Wraps a float value; compareTo treats NaN as equal to anything, while equals and hashCode follow
 * Float.compare and Float.hashCode.
 */
package unnamed;

public final class Dp implements Comparable {
    public final float value;

    public Dp(float f) {
        this.value = f;
    }

    /**
     * Returns 0 when either side is NaN, so a NaN value compares equal to every other value.
     */
    public static int a(float f, float f2) {
        if (Float.isNaN(f) || Float.isNaN(f2)) {
            return 0;
        }
        return Float.compare(f, f2);
    }

    public static final boolean b(float f, float f2) {
        return Float.compare(f, f2) == 0;
    }

    /**
     * For 1.5f this gives "1.5.dp"; NaN gives "Dp.Unspecified".
     */
    public static String c(float f) {
        if (!Float.isNaN(f)) {
            return f + ".dp";
        }
        return "Dp.Unspecified";
    }

    @Override
    public final int compareTo(Object obj) {
        return a(this.value, ((Dp) obj).value);
    }

    public final int hashCode() {
        return Float.hashCode(this.value);
    }

    public final boolean equals(Object obj) {
        return (obj instanceof Dp) && Float.compare(this.value, ((Dp) obj).value) == 0;
    }

    public final String toString() {
        return c(this.value);
    }
}
