package unnamed;

/** (hash + Long.hashCode(value)) * factor: a data-class hashCode step (R8 outline). */
public final class HashUtils {
    private HashUtils() {
    }

    public static int mix(int hash, int factor, long value) {
        return (hash + Long.hashCode(value)) * factor;
    }

    public static int mix(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
