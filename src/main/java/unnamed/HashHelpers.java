package unnamed;

/** (hash + value.hashCode()) * factor: a data-class hashCode step (R8 outline). */
public final class HashHelpers {
    private HashHelpers() {
    }

    public static int mixString(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }
}
