// Replaces the Termux library (terminal-emulator): TerminalBuffer, the screen rows plus the scrollback transcript in one ring of rows.
package com.termux.terminal;

public final class TerminalBuffer {
    TerminalRow[] lines;
    int totalRows;
    int screenRows;
    int columns;
    int activeTranscriptRows;
    /** Rows of scrollback in use (the same as getActiveTranscriptRows()). */
    public int historyRows;
    /** Index in lines of screen row 0. */
    int screenFirstRow;

    public TerminalBuffer(int columns, int totalRows, int screenRows) {
        this.columns = columns;
        this.totalRows = Math.max(totalRows, screenRows);
        this.screenRows = screenRows;
        this.lines = new TerminalRow[this.totalRows];
        for (int i = 0; i < screenRows; i++) lines[i] = new TerminalRow(columns, TextStyle.NORMAL);
    }

    public int getColumns() {
        return columns;
    }

    public int getScreenRows() {
        return screenRows;
    }

    public int getActiveTranscriptRows() {
        return activeTranscriptRows;
    }

    public int getActiveRows() {
        return activeTranscriptRows + screenRows;
    }

    public int getTotalRows() {
        return totalRows;
    }

    /** External rows run from -activeTranscriptRows (oldest scrollback) to screenRows - 1. */
    public int externalToInternalRow(int externalRow) {
        if (externalRow < -activeTranscriptRows || externalRow > screenRows) {
            throw new IllegalArgumentException("extRow=" + externalRow + ", screenRows=" + screenRows
                    + ", activeTranscriptRows=" + activeTranscriptRows);
        }
        int internal = screenFirstRow + externalRow;
        return internal < 0 ? totalRows + internal : internal % totalRows;
    }

    public TerminalRow allocateFullLineIfNecessary(int row) {
        TerminalRow r = lines[row];
        if (r == null) {
            r = new TerminalRow(columns, TextStyle.NORMAL);
            lines[row] = r;
        }
        return r;
    }

    /** The row at an external row number. */
    public TerminalRow getRow(int externalRow) {
        return allocateFullLineIfNecessary(externalToInternalRow(externalRow));
    }

    public void setChar(int column, int row, int codePoint, long style) {
        if (row < 0 || row >= screenRows || column < 0 || column >= columns) return;
        getRow(row).setChar(column, codePoint, style);
    }

    public int getCharAt(int column, int row) {
        return getRow(row).getCodePoint(column);
    }

    public long getStyleAt(int row, int column) {
        return getRow(row).getStyle(column);
    }

    public void setLineWrap(int row) {
        getRow(row).lineWrap = true;
    }

    public boolean getLineWrap(int row) {
        return getRow(row).lineWrap;
    }

    /** Scrolls rows [top, bottom) up by one. With top 0 the lost line goes into the transcript. */
    public void scrollDownOneLine(int topMargin, int bottomMargin, long style) {
        if (topMargin == 0 && bottomMargin == screenRows) {
            screenFirstRow = (screenFirstRow + 1) % totalRows;
            if (activeTranscriptRows < totalRows - screenRows) activeTranscriptRows++;
            historyRows = activeTranscriptRows;
            int blankRow = externalToInternalRow(screenRows - 1);
            if (lines[blankRow] == null) lines[blankRow] = new TerminalRow(columns, style);
            else lines[blankRow].clear(style);
            return;
        }
        TerminalRow first = getRow(topMargin);
        for (int r = topMargin; r < bottomMargin - 1; r++) {
            lines[externalToInternalRow(r)] = getRow(r + 1);
        }
        first.clear(style);
        lines[externalToInternalRow(bottomMargin - 1)] = first;
    }

    /** Scrolls rows [top, bottom) down by one, blanking the top row. */
    public void scrollUpOneLine(int topMargin, int bottomMargin, long style) {
        TerminalRow last = getRow(bottomMargin - 1);
        for (int r = bottomMargin - 1; r > topMargin; r--) {
            lines[externalToInternalRow(r)] = getRow(r - 1);
        }
        last.clear(style);
        lines[externalToInternalRow(topMargin)] = last;
    }

    /** Fills the rectangle [left, left+w) x [top, top+h) of the screen with a character. */
    public void blockSet(int left, int top, int w, int h, int codePoint, long style) {
        for (int y = Math.max(0, top); y < Math.min(screenRows, top + h); y++) {
            TerminalRow row = getRow(y);
            for (int x = Math.max(0, left); x < Math.min(columns, left + w); x++) {
                row.setChar(x, codePoint, style);
            }
            if (left == 0 && w >= columns) row.lineWrap = false;
        }
    }

    /** Copies a rectangle of the screen to another position (used for insert and delete of characters). */
    public void blockCopy(int sx, int sy, int w, int h, int dx, int dy) {
        if (w <= 0) return;
        boolean down = sy < dy;
        for (int i = 0; i < h; i++) {
            int y = down ? h - 1 - i : i;
            TerminalRow src = getRow(sy + y);
            TerminalRow dst = getRow(dy + y);
            System.arraycopy(src.text, sx, dst.text, dx, w);
            System.arraycopy(src.style, sx, dst.style, dx, w);
        }
    }

    public void clearTranscript() {
        for (int r = -activeTranscriptRows; r < 0; r++) lines[externalToInternalRow(r)] = null;
        activeTranscriptRows = 0;
        historyRows = 0;
    }

    /**
     * Text of the selection from (x1, y1) to (x2, y2), external rows. joinBackLines joins wrapped
     * lines without a newline; joinFullLines also joins lines that fill the whole width.
     */
    public String getSelectedText(int selX1, int selY1, int selX2, int selY2, boolean joinBackLines, boolean joinFullLines) {
        StringBuilder builder = new StringBuilder();
        selY1 = Math.max(selY1, -activeTranscriptRows);
        selY2 = Math.min(selY2, screenRows - 1);
        for (int row = selY1; row <= selY2; row++) {
            int x1 = (row == selY1) ? selX1 : 0;
            int x2 = (row == selY2) ? Math.min(selX2 + 1, columns) : columns;
            TerminalRow line = getRow(row);
            String text = line.getText(x1, x2);
            boolean wrapped = line.lineWrap;
            if (!wrapped) {
                // Trailing blanks of a line that did not wrap are not part of the text.
                int end = text.length();
                while (end > 0 && text.charAt(end - 1) == ' ') end--;
                text = text.substring(0, end);
            }
            builder.append(text);
            boolean fullLine = x2 == columns && line.getText(columns - 1, columns).trim().length() > 0;
            boolean backslashJoin = joinBackLines && text.endsWith("\\");
            if (row != selY2 && !wrapped && !backslashJoin && !(joinFullLines && fullLine)) {
                builder.append('\n');
            }
        }
        return builder.toString();
    }

    /**
     * Changes the size, reflowing the text: wrapped lines are joined and wrapped again at the new width, blank rows
     * below the cursor are dropped, and the rows that no longer fit on the screen go into the transcript.
     * cursor holds {row, column} and is updated in place.
     */
    public void resize(int newColumns, int newRows, int newTotalRows, int[] cursor, long style) {
        java.util.ArrayList<int[]> lineText = new java.util.ArrayList<>();
        java.util.ArrayList<long[]> lineStyle = new java.util.ArrayList<>();
        int cursorLine = -1;
        int cursorOffset = 0;
        int[] text = new int[columns * 4];
        long[] styles = new long[columns * 4];
        int length = 0;
        for (int r = -activeTranscriptRows; r < screenRows; r++) {
            TerminalRow row = getRow(r);
            if (length + columns > text.length) {
                text = java.util.Arrays.copyOf(text, text.length * 2 + columns);
                styles = java.util.Arrays.copyOf(styles, styles.length * 2 + columns);
            }
            int used = columns;
            boolean wrapped = row.lineWrap && r < screenRows - 1;
            if (!wrapped) {
                while (used > 0 && row.text[used - 1] == ' ' && row.style[used - 1] == TextStyle.NORMAL) used--;
            }
            if (r == cursor[0]) {
                cursorLine = lineText.size();
                cursorOffset = length + cursor[1];
                used = Math.max(used, Math.min(columns, cursor[1]));
            }
            System.arraycopy(row.text, 0, text, length, Math.min(used, row.text.length));
            System.arraycopy(row.style, 0, styles, length, Math.min(used, row.style.length));
            length += used;
            if (!wrapped) {
                lineText.add(java.util.Arrays.copyOf(text, length));
                lineStyle.add(java.util.Arrays.copyOf(styles, length));
                length = 0;
            }
        }
        // Blank lines after the cursor's line are not kept.
        int lastLine = lineText.size() - 1;
        while (lastLine > cursorLine && lineText.get(lastLine).length == 0) lastLine--;
        java.util.ArrayList<TerminalRow> rows = new java.util.ArrayList<>();
        int newCursorRow = 0;
        int newCursorCol = 0;
        for (int l = 0; l <= lastLine; l++) {
            int[] t = lineText.get(l);
            long[] st = lineStyle.get(l);
            int firstRow = rows.size();
            int pos = 0;
            do {
                TerminalRow row = new TerminalRow(newColumns, style);
                int n = Math.min(newColumns, t.length - pos);
                // A wide character does not split across rows.
                if (n == newColumns && pos + n < t.length && t[pos + n] == 0 && n > 1) n--;
                System.arraycopy(t, pos, row.text, 0, n);
                System.arraycopy(st, pos, row.style, 0, n);
                pos += n;
                row.lineWrap = pos < t.length;
                rows.add(row);
            } while (pos < t.length);
            if (l == cursorLine) {
                newCursorRow = firstRow + cursorOffset / newColumns;
                newCursorCol = cursorOffset % newColumns;
                while (rows.size() <= newCursorRow) rows.add(new TerminalRow(newColumns, style));
            }
        }
        int total = Math.max(newTotalRows, newRows);
        int screenTop = Math.max(0, rows.size() - newRows);
        if (newCursorRow - screenTop >= newRows) screenTop = newCursorRow - newRows + 1;
        int transcript = Math.min(screenTop, total - newRows);
        this.lines = new TerminalRow[total];
        this.totalRows = total;
        this.screenRows = newRows;
        this.columns = newColumns;
        this.activeTranscriptRows = transcript;
        this.historyRows = transcript;
        this.screenFirstRow = transcript;
        for (int r = -transcript; r < newRows; r++) {
            int index = screenTop + r;
            TerminalRow row = index >= 0 && index < rows.size() ? rows.get(index) : new TerminalRow(newColumns, style);
            lines[externalToInternalRow(r)] = row;
        }
        cursor[0] = Math.max(0, Math.min(newRows - 1, newCursorRow - screenTop));
        cursor[1] = Math.max(0, Math.min(newColumns - 1, newCursorCol));
    }
}
