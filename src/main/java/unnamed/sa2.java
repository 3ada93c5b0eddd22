package unnamed;

import kotlin.text.StringsKt;

// Thin hand-on to kotlin.text.StringsKt (StringsJVM / StringNumberConversions, R8 member names).
public final class sa2 {
    private sa2() {
    }

    // replace(String, old, new)
    public static String k0(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    // startsWith(String, prefix)
    public static boolean l0(String text, String prefix) {
        return StringsKt.startsWith(text, prefix, false);
    }

    // toIntOrNull(String)
    public static Integer m0(String text) {
        return StringsKt.toIntOrNull(text);
    }
}
