package unnamed;

// kotlin.text helpers (trim, isBlank, substringBefore) R8 merged into one holder.
public final class StringHelpers {
    private StringHelpers() {
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    public static boolean isBlank(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static String substringBefore(String text, char delimiter, String missing) {
        int index = text.indexOf(delimiter);
        return index < 0 ? missing : text.substring(0, index);
    }

    /** kotlin's substringBeforeLast(delimiter): the text before the last delimiter, or all of it. */
    public static String beforeLast(String text, char delimiter) {
        int index = text.lastIndexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    /** kotlin's contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return ignoreCase ? text.toLowerCase(java.util.Locale.ROOT).contains(other.toLowerCase(java.util.Locale.ROOT)) : text.contains(other);
    }
}
