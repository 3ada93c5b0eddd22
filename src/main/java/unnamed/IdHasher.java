/*
 * Static string and hash helpers. Several methods with different names do the same thing: plain
 * concatenation, or starting a StringBuilder with five appended parts.
 */
package unnamed;

/** R8 outlines of Kotlin string templates and data-class hashCode/toString steps, under their outline names. */
public final class IdHasher {
    private IdHasher() {
    }

    public static String concat(String a, String b, String c) {
        // The two-part helpers with three strings all join them in order; a null argument is
        // written as null.
        return a + b + c;
    }

    public static String concat(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String concatWith(String a, String b, String c, String d, String e) {
        return a + b + c + d + e;
    }

    public static String hash(String a, String b, String c) {
        return a + b + c;
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }

    /** new StringBuilder(a).append(b).append(c).append(d).append(e), the start of a data-class toString. */
    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        // Appending an Object goes through String.valueOf, so a null b or d appears as null in the
        // text.
        return new StringBuilder(a).append(b).append(c).append(d).append(e);
    }

    public static StringBuilder startString(String a, Object b, String c, Object d, String e) {
        // Both m and startString give the same builder as startBuilder.
        return startBuilder(a, b, c, d, e);
    }

    public static StringBuilder m(String a, Object b, String c, Object d, String e) {
        return startBuilder(a, b, c, d, e);
    }

    /** Appends b, c, d, e to builder. */
    public static void y(StringBuilder builder, Object b, String c, Object d, String e) {
        builder.append(b).append(c).append(d).append(e);
    }

    public static int mixInt(int value, int hash, int factor) {
        // Adds the value's hash to the running hash and then multiplies. For example, value 5,
        // hash 0 and factor 31 give 155.
        return (hash + Integer.hashCode(value)) * factor;
    }

    public static int mixFloat(float value, int hash, int factor) {
        // Float.hashCode is the float's bit pattern as an int, so 0f and -0f mix differently.
        return (hash + Float.hashCode(value)) * factor;
    }

    public static String concat3(String a, String b, String c) {
        return a + b + c;
    }
}
