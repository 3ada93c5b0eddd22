// String concatenation as R8 named it (a + b, with null as "null").
package unnamed;

public final class StringConcat {
    private StringConcat() {
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    /** prefix + index, e.g. indexedName(3, "color") gives "color3". */
    public static String indexedName(int index, String prefix) {
        return prefix + index;
    }
}
