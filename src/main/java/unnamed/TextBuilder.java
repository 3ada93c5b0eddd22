// String joining as R8 named it (a + b + c).
package unnamed;

public final class TextBuilder {
    private TextBuilder() {
    }

    public static String join(String a, String b, String c) {
        return a + b + c;
    }
}
