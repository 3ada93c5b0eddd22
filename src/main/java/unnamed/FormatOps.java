package unnamed;

/** Data-class toString/hashCode outlines (R8) under the names ConnectionParams uses. */
public final class FormatOps {
    private FormatOps() {
    }

    public static StringBuilder startBuilder(String a, Object b, String c, Object d, String e) {
        return IdHasher.startBuilder(a, b, c, d, e);
    }

    public static void appendPairs(StringBuilder builder, Object b, String c, Object d, String e) {
        IdHasher.y(builder, b, c, d, e);
    }

    /** (hash + Integer.hashCode(value)) * factor */
    public static int mixIntHash(int value, int hash, int factor) {
        return IdHasher.mixInt(value, hash, factor);
    }
}
