package unnamed;

// String concatenation helper R8 outlined from the app (prefix + value).
public final class NumberStrings {
    private NumberStrings() {
    }

    public static String concat(String prefix, Object value) {
        return prefix + value;
    }
}
