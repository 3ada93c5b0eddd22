// Replaces the Termux library (terminal-emulator): TerminalColors, the 256 indexed colours plus foreground, background and cursor.
package com.termux.terminal;

public final class TerminalColors {
    public static final int[] DEFAULT_COLORS = new int[TextStyle.NUM_INDEXED_COLORS];

    static {
        int[] base = {0xff000000, 0xffcd0000, 0xff00cd00, 0xffcdcd00, 0xff6495ed, 0xffcd00cd, 0xff00cdcd, 0xffe5e5e5,
                0xff7f7f7f, 0xffff0000, 0xff00ff00, 0xffffff00, 0xff5c5cff, 0xffff00ff, 0xff00ffff, 0xffffffff};
        System.arraycopy(base, 0, DEFAULT_COLORS, 0, 16);
        int[] steps = {0x00, 0x5f, 0x87, 0xaf, 0xd7, 0xff};
        for (int i = 0; i < 216; i++) {
            DEFAULT_COLORS[16 + i] = 0xff000000 | (steps[i / 36] << 16) | (steps[(i / 6) % 6] << 8) | steps[i % 6];
        }
        for (int i = 0; i < 24; i++) {
            int v = 8 + i * 10;
            DEFAULT_COLORS[232 + i] = 0xff000000 | (v << 16) | (v << 8) | v;
        }
        DEFAULT_COLORS[TextStyle.COLOR_INDEX_FOREGROUND] = 0xffffffff;
        DEFAULT_COLORS[TextStyle.COLOR_INDEX_BACKGROUND] = 0xff000000;
        DEFAULT_COLORS[TextStyle.COLOR_INDEX_CURSOR] = 0xffffffff;
    }

    /** The colour scheme in force (the app's theme writes here); each emulator copies it on reset. */
    public static final int[] SCHEME = DEFAULT_COLORS.clone();

    public final int[] currentColors = new int[TextStyle.NUM_INDEXED_COLORS];

    public TerminalColors() {
        reset();
    }

    /**
     * Copies from the static SCHEME array. The Termux library copies from its shared colour
     * scheme's defaults, and it also has a reset(index) for a single entry, which is absent here.
     */
    public void reset() {
        System.arraycopy(SCHEME, 0, currentColors, 0, TextStyle.NUM_INDEXED_COLORS);
    }

    /** Parses "#rgb", "#rrggbb" or "rgb:r/g/b" into the colour at index. */
    public void tryParseColor(int index, String spec) {
        int color = parse(spec);
        if (color != 0) currentColors[index] = color;
    }

    public static int parse(String c) {
        try {
            int skipInitial, skipBetween;
            if (c.charAt(0) == '#') {
                skipInitial = 1;
                skipBetween = 0;
            } else if (c.startsWith("rgb:")) {
                skipInitial = 4;
                skipBetween = 1;
            } else {
                return 0;
            }
            int charsForColors = c.length() - skipInitial - 2 * skipBetween;
            if (charsForColors % 3 != 0) return 0;
            int componentLength = charsForColors / 3;
            double mult = 255 / (Math.pow(2, componentLength * 4) - 1);
            int currentPosition = skipInitial;
            String rString = c.substring(currentPosition, currentPosition + componentLength);
            currentPosition += componentLength + skipBetween;
            String gString = c.substring(currentPosition, currentPosition + componentLength);
            currentPosition += componentLength + skipBetween;
            String bString = c.substring(currentPosition, currentPosition + componentLength);
            int r = (int) (Integer.parseInt(rString, 16) * mult);
            int g = (int) (Integer.parseInt(gString, 16) * mult);
            int b = (int) (Integer.parseInt(bString, 16) * mult);
            return 0xFF << 24 | r << 16 | g << 8 | b;
        } catch (NumberFormatException | IndexOutOfBoundsException e) {
            return 0;
        }
    }
}
