/*
 * Static wrappers over String methods and kotlin.text functions. Each method makes exactly one
 * call and adds no logic of its own.
 */
package unnamed;

/** kotlin.text helpers (startsWith, endsWith, replace, toIntOrNull, removeSuffix, indexOfAny) under R8's outline names. */
public final class TextOps {
    private TextOps() {
    }

    public static boolean startsWithText(String text, String prefix) {
        return text.startsWith(prefix);
    }

    /**
     * ignoreCase comes first here but last in the Kotlin call; with ignoreCase true, "LOG.TXT"
     * ends with ".txt".
     */
    public static boolean endsWithIgnoreCase(boolean ignoreCase, String text, String suffix) {
        return kotlin.text.StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /**
     * Replaces every occurrence, not just the first, as String.replace does.
     */
    public static String replaceText(String text, String oldValue, String newValue) {
        return text.replace(oldValue, newValue);
    }

    /**
     * Returns null instead of throwing for text that is not a valid int, e.g. "12a" or the
     * overflowing "99999999999".
     */
    public static Integer toIntOrNull(String text) {
        return kotlin.text.StringsKt.toIntOrNull(text);
    }

    /**
     * Returns text unchanged when it does not end with suffix.
     */
    public static String removeSuffix(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, suffix);
    }

    /**
     * Returns -1 when none of chars occurs at or after startIndex.
     */
    public static int indexOfAny(CharSequence text, char[] chars, int startIndex, boolean ignoreCase) {
        return kotlin.text.StringsKt.indexOfAny(text, chars, startIndex, ignoreCase);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /**
     * Case-sensitive, because ignoreCase is fixed to false.
     */
    public static boolean containsChar(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    public static boolean contains(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * Splits on \r\n, \n and \r; an empty string gives a one-element list holding an empty string.
     */
    public static java.util.List splitLines(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    /**
     * True for an empty string or one made only of whitespace.
     */
    public static boolean isBlank(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /**
     * Single-character form of removeSuffix: stripSuffix("a/", '/') gives "a".
     */
    public static String stripSuffix(String text, char suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, String.valueOf(suffix));
    }
}
