package unnamed;

/** a + b + c (an R8 string-template outline). */
public final class TextJoin {
    private TextJoin() {
    }

    public static String hash(String a, String b, String c) {
        return a + b + c;
    }
}
