/*
 * Static string helpers that either call kotlin.text functions or redo them with java.lang.String
 * index searches, plus null-tolerant equality and two Compose calls routed through AppContent.call
 * by their mangled names. The methods share no state and each one stands alone.
 */
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Objects;

/**
 * Static helper bag R8 merged: kotlin.text string helpers (trim, split, lines, substring...),
 * Intrinsics.areEqual, and two Compose hand-ons (Modifier.background, HorizontalDivider).
 */
public final class StringUtils {
    private StringUtils() {
    }

    /**
     * Objects.equals makes null equal null, and a single null gives false.
     */
    public static boolean areEqual(Object a, Object b) {
        return Objects.equals(a, b);
    }

    public static boolean equals(Object a, Object b) {
        return Objects.equals(a, b);
    }

    /**
     * Unlike the kotlin function, a null text counts as blank here.
     */
    public static boolean isBlank(String text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    public static CharSequence trim(String text) {
        return kotlin.text.StringsKt.trim((CharSequence) text);
    }

    /**
     * Only the one character c is stripped from the end. For example, trimEnd("a//", '/') gives
     * "a", and text made only of c gives "".
     */
    public static String trimEnd(String text, char c) {
        int end = text.length();
        while (end > 0 && text.charAt(end - 1) == c) {
            end--;
        }
        return text.substring(0, end);
    }

    public static boolean containsChar(CharSequence text, char c) {
        return text.toString().indexOf(c) >= 0;
    }

    public static boolean containsText(CharSequence text, String needle, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, needle, ignoreCase);
    }

    /** indexOf(char, startIndex) with kotlin's $default mask (ignored: the defaults are start 0, case-sensitive). */
    public static int indexOf(String text, char c, int start, int mask) {
        return text.indexOf(c, start);
    }

    /**
     * The mask is not read; kotlin's indexOf applies start and ignoreCase itself.
     */
    public static int indexOfText(String text, String needle, int start, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, needle, start, ignoreCase);
    }

    /**
     * start and mask are not read, so the search always covers the whole text from its end.
     */
    public static int lastIndexOfChar(String text, char c, int start, int mask) {
        return text.lastIndexOf(c);
    }

    public static List<String> split(String text, char[] delimiters) {
        // Passing ignoreCase false and limit 0 means no limit, and empty pieces are kept, so
        // "a,,b" split on ',' gives "a", "", "b".
        return kotlin.text.StringsKt.split(text, Arrays.copyOf(delimiters, delimiters.length), false, 0);
    }

    public static List<String> lines(String text) {
        return kotlin.text.StringsKt.lines(text);
    }

    public static String removePrefix(String text, String prefix) {
        return text.startsWith(prefix) ? text.substring(prefix.length()) : text;
    }

    public static String removeSuffix(String text, String suffix) {
        return text.endsWith(suffix) ? text.substring(0, text.length() - suffix.length()) : text;
    }

    /**
     * The length check stops an overlapping prefix and suffix from both being removed, so
     * removeSurrounding("\"", "\"", "\"") returns "\"" unchanged.
     */
    public static String removeSurrounding(String text, String prefix, String suffix) {
        if (text.length() >= prefix.length() + suffix.length() && text.startsWith(prefix) && text.endsWith(suffix)) {
            return text.substring(prefix.length(), text.length() - suffix.length());
        }
        return text;
    }

    /** The host in front of a "host:port" (its callers read the port after the last ':'): the text before the last c. */
    public static String substringAfter(String text, char c) {
        // For example, "host:22" with ':' gives "host", and text without c is returned whole.
        int index = text.lastIndexOf(c);
        return index < 0 ? text : text.substring(0, index);
    }

    public static String substringAfterLast(String text, char c) {
        int index = text.lastIndexOf(c);
        // For example, "host:22" with ':' gives "22", and text without c is returned whole.
        return index < 0 ? text : text.substring(index + 1);
    }

    public static String substringBefore(String text, String delimiter) {
        int index = text.indexOf(delimiter);
        return index < 0 ? text : text.substring(0, index);
    }

    /**
     * missing is returned only when c is absent. An empty prefix is a real result when c comes
     * first.
     */
    public static String substringBeforeChar(String text, char c, String missing) {
        int index = text.indexOf(c);
        return index < 0 ? missing : text.substring(0, index);
    }

    /**
     * When n is at least the length, the same text is returned. A negative n reaches substring and
     * throws StringIndexOutOfBoundsException.
     */
    public static String take(int n, String text) {
        return text.length() <= n ? text : text.substring(0, n);
    }

    /** Modifier.background(color, shape) */
    public static ka1 background(Object modifier, long color, Object shape) {
        // modifier and shape go through ka1.unwrap before the call, and the returned Modifier goes
        // through ka1.of.
        return ka1.of((androidx.compose.ui.Modifier) AppContent.call(androidx.compose.foundation.BackgroundKt.class, "background-bw27NRU",
                ka1.unwrap(modifier), color, ka1.unwrap(shape)));
    }

    /** material3 HorizontalDivider(modifier, thickness, color), the last two defaulted. */
    public static void progress(Object modifier, float thickness, long color, Object composer, int changed) {
        // The last argument is the default mask. 7 (0b111) defaults modifier, thickness and color;
        // 6 (0b110) keeps the given modifier and still defaults thickness and color, so the
        // thickness and color passed here are not used.
        AppContent.call(androidx.compose.material3.DividerKt.class, "HorizontalDivider-9IZ8Weo", ka1.unwrap(modifier), thickness, color,
                AppContent.composer(composer).real, changed, modifier == null ? 7 : 6);
    }
}
