// Small string builders as R8 named them: prefix + number, and prefix + number + suffix.
package unnamed;

public final class TextFormat {
    private TextFormat() {
    }

    public static String withPrefix(int number, String prefix) {
        return prefix + number;
    }

    public static String surround(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }
}
