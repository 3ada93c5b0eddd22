// Replaces the Termux library (terminal-emulator): TerminalRow, one line of cells (one code point and one style each).
package com.termux.terminal;

import java.util.Arrays;

public final class TerminalRow {
    /** Code point of each cell; 0 marks the right half of a wide character. */
    public int[] text;
    public final long[] style;
    /** Set when the line wrapped into the next one. */
    public boolean lineWrap;

    public TerminalRow(int columns, long style) {
        this.text = new int[columns];
        this.style = new long[columns];
        clear(style);
    }

    public void clear(long style) {
        Arrays.fill(text, ' ');
        Arrays.fill(this.style, style);
        lineWrap = false;
    }

    public int columns() {
        return text.length;
    }

    public void setChar(int column, int codePoint, long style) {
        if (column < 0 || column >= text.length) return;
        text[column] = codePoint;
        this.style[column] = style;
    }

    public int getCodePoint(int column) {
        return text[column];
    }

    public long getStyle(int column) {
        return style[column];
    }

    /** Text of columns [start, end), dropping wide-character filler cells. */
    public String getText(int start, int end) {
        StringBuilder sb = new StringBuilder();
        for (int i = Math.max(0, start); i < Math.min(end, text.length); i++) {
            if (text[i] != 0) sb.appendCodePoint(text[i]);
        }
        return sb.toString();
    }

    public boolean isBlank() {
        for (int c : text) if (c != ' ' && c != 0) return false;
        return true;
    }
}
