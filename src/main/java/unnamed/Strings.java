package unnamed;

import java.util.Objects;

/** String helpers R8 outlined from Kotlin string templates and data-class hashCode/toString, under their outline names. */
public final class Strings {
    private Strings() {
    }

    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /** prefix + number, e.g. format(3, "An unknown field for index ") */
    public static String format(int number, String prefix) {
        return prefix + number;
    }

    /** prefix + number, e.g. withNumber(8080, "LocalForward-") */
    public static String withNumber(int number, String prefix) {
        return prefix + number;
    }

    /** prefix + number, e.g. concatInt(2222, ":") gives ":2222" */
    public static String concatInt(int number, String prefix) {
        return prefix + number;
    }

    public static String concat(String a, String b) {
        return a + b;
    }

    public static String concat(String a, String b, String c) {
        return a + b + c;
    }

    /** A StringBuilder holding p1 + a + p2 + b + p3, for a data class toString. */
    public static StringBuilder builderOf(int a, int b, String p1, String p2, String p3) {
        return new StringBuilder(p1).append(a).append(p2).append(b).append(p3);
    }

    /** Data-class hash step: (hash + value.hashCode()) * factor. */
    public static int d(int hash, int factor, String value) {
        return (hash + value.hashCode()) * factor;
    }

    /** Data-class hash step: (hash + Boolean.hashCode(value)) * factor. */
    public static int e(int hash, int factor, boolean value) {
        return (hash + Boolean.hashCode(value)) * factor;
    }
}
