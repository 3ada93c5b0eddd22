package unnamed;

// Thin hand-on to kotlin.text's String.toIntOrNull.
public final class NumberUtils {
    private NumberUtils() {
    }

    /** The decimal int in text, or null when text is not one (for example "22" gives 22, "2x" null). */
    public static Integer parseIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }
}
