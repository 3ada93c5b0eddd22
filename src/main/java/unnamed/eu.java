package unnamed;

// R8 synthetic outline holder ($$ExternalSyntheticOutline): string building helpers.
public final class eu {
    private eu() {
    }

    // a + b + c + d
    public static String f(String a, int b, String c, int d) {
        return a + b + c + d;
    }

    // builder.append(a).append(b).append(c).append(d): a data class's toString middle part
    public static void y(StringBuilder builder, Object a, String b, Object c, String d) {
        builder.append(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
    }
}
