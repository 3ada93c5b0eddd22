/*
 * Value type holding one pointer icon type as a short. It is compared and hashed by that number
 * alone and prints as AndroidPointerIcon(type=...).
 */
package unnamed;

public final class g9 implements bq1 {
    public final short b;

    public g9(int i) {
        // The int is narrowed to a short, so for example 70000 is stored as 4464.
        this.b = (short) i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            Class<?> cls = obj != null ? obj.getClass() : null;
            if (g9.class.equals(cls)) {
                if (this.b == ((g9) obj).b) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return this.b;
    }

    @Override
    public final String toString() {
        return Strings.wrap(this.b, "AndroidPointerIcon(type=", ")");
    }
}
