package unnamed;

/** Data-class hashCode outlines (R8) and a port suffix helper. */
public final class ValueOps {
    private ValueOps() {
    }

    /** (hash + value.hashCode()) * factor */
    public static int mixStringHash(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** (hash + Boolean.hashCode(value)) * factor */
    public static int mixBooleanHash(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }

    /** prefix + number, e.g. joinNumber(2222, ":") gives ":2222" */
    public static String joinNumber(int number, String prefix) {
        return prefix + number;
    }
}
