package unnamed;

import kotlin.text.StringsKt;

// Thin hand-on to kotlin.text.StringsKt (R8-merged facade, R8 member names).
public final class la2 {
    private la2() {
    }

    // substringBefore(String, char, missingDelimiterValue)
    public static String G0(String text, char delimiter, String missing) {
        return StringsKt.substringBefore(text, delimiter, missing);
    }

    // take(String, n), arguments reordered by R8
    public static String J0(int count, String text) {
        return StringsKt.take(text, count);
    }

    // trim(CharSequence)
    public static CharSequence K0(CharSequence text) {
        return StringsKt.trim(text);
    }

    // contains(CharSequence, CharSequence, ignoreCase)
    public static boolean p0(CharSequence text, CharSequence other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    // indexOf(CharSequence, String, startIndex, ignoreCase); mask bit 2 leaves startIndex at 0
    public static int u0(CharSequence text, String string, int startIndex, boolean ignoreCase, int mask) {
        return StringsKt.indexOf(text, string, (mask & 2) != 0 ? 0 : startIndex, ignoreCase);
    }

    // isBlank(CharSequence)
    public static boolean w0(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    // lastIndexOf(CharSequence, char, startIndex); mask bit 2 starts at the end
    public static int x0(CharSequence text, char ch, int startIndex, int mask) {
        return StringsKt.lastIndexOf(text, ch, (mask & 2) != 0 ? StringsKt.getLastIndex(text) : startIndex, false);
    }
}
