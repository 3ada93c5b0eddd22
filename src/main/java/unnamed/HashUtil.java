package unnamed;

/** (hash + Integer.hashCode(value)) * factor: a data-class hashCode step (R8 outline). */
public final class HashUtil {
    private HashUtil() {
    }

    public static int combine(int value, int hash, int factor) {
        return (hash + Integer.hashCode(value)) * factor;
    }
}
