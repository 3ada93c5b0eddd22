// Thin hand-on to kotlin.text's isBlank and trim, as R8 named them here.
package unnamed;

public final class StringOps {
    private StringOps() {
    }

    public static boolean isBlank(CharSequence s) {
        return kotlin.text.StringsKt.isBlank(s);
    }

    public static CharSequence trim(CharSequence s) {
        return kotlin.text.StringsKt.trim(s);
    }
}
