package unnamed;

// R8 synthetic outline holder: string concatenation and data-class hashCode steps.
public final class t21 {
    private t21() {
    }

    // (hash + value.hashCode()) * multiplier
    public static int d(int hash, int multiplier, Object value) {
        return (hash + (value == null ? 0 : value.hashCode())) * multiplier;
    }

    // number + suffix
    public static String i(int number, String suffix) {
        return number + suffix;
    }

    // prefix + number + suffix
    public static String j(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    // prefix + value
    public static String m(String prefix, Object value) {
        return prefix + value;
    }
}
