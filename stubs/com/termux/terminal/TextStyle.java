// Replaces the Termux library (terminal-emulator): TextStyle, the packing of a cell's colours and effects into one long.
package com.termux.terminal;

public final class TextStyle {
    public static final int CHARACTER_ATTRIBUTE_BOLD = 1;
    public static final int CHARACTER_ATTRIBUTE_ITALIC = 1 << 1;
    public static final int CHARACTER_ATTRIBUTE_UNDERLINE = 1 << 2;
    public static final int CHARACTER_ATTRIBUTE_BLINK = 1 << 3;
    public static final int CHARACTER_ATTRIBUTE_INVERSE = 1 << 4;
    public static final int CHARACTER_ATTRIBUTE_INVISIBLE = 1 << 5;
    public static final int CHARACTER_ATTRIBUTE_STRIKETHROUGH = 1 << 6;
    public static final int CHARACTER_ATTRIBUTE_PROTECTED = 1 << 7;
    public static final int CHARACTER_ATTRIBUTE_DIM = 1 << 8;
    static final int CHARACTER_ATTRIBUTE_TRUECOLOR_FOREGROUND = 1 << 9;
    static final int CHARACTER_ATTRIBUTE_TRUECOLOR_BACKGROUND = 1 << 10;

    public static final int COLOR_INDEX_FOREGROUND = 256;
    public static final int COLOR_INDEX_BACKGROUND = 257;
    public static final int COLOR_INDEX_CURSOR = 258;
    public static final int NUM_INDEXED_COLORS = 259;

    public static final long NORMAL = encode(COLOR_INDEX_FOREGROUND, COLOR_INDEX_BACKGROUND, 0);

    /** fore/back are an index (below 259) or a 0xFFrrggbb true colour. */
    public static long encode(int foreColor, int backColor, int effect) {
        long result = effect & 0b111111111;
        if ((0xff000000 & foreColor) == 0xff000000) {
            result |= CHARACTER_ATTRIBUTE_TRUECOLOR_FOREGROUND | ((foreColor & 0x00ffffffL) << 40L);
        } else {
            result |= (foreColor & 0b111111111L) << 40;
        }
        if ((0xff000000 & backColor) == 0xff000000) {
            result |= CHARACTER_ATTRIBUTE_TRUECOLOR_BACKGROUND | ((backColor & 0x00ffffffL) << 16L);
        } else {
            result |= (backColor & 0b111111111L) << 16L;
        }
        return result;
    }

    public static int decodeForeColor(long style) {
        if ((style & CHARACTER_ATTRIBUTE_TRUECOLOR_FOREGROUND) == 0) {
            return (int) ((style >>> 40) & 0b111111111L);
        }
        return 0xff000000 | (int) ((style >>> 40) & 0x00ffffffL);
    }

    public static int decodeBackColor(long style) {
        if ((style & CHARACTER_ATTRIBUTE_TRUECOLOR_BACKGROUND) == 0) {
            return (int) ((style >>> 16) & 0b111111111L);
        }
        return 0xff000000 | (int) ((style >>> 16) & 0x00ffffffL);
    }

    public static int decodeEffect(long style) {
        return (int) (style & 0b11111111111);
    }
}
