package unnamed;

// Thin hand-on to kotlinx.serialization.json.internal.StringOpsKt (R8 name; a = printQuoted: a JSON string literal with escapes).
public final class ja2 {
    private ja2() {
    }

    public static void a(StringBuilder builder, String value) {
        kotlinx.serialization.json.internal.StringOpsKt.printQuoted(builder, value);
    }
}
