// The terminal view's text grid: cell size in pixels, the rows and columns that fit, and the buffer it shows.
package unnamed;

import com.termux.terminal.TerminalBuffer;

public final class TextLayout {
    public final float cellWidth;
    public final float cellHeight;
    /** Distance from a row's top to the text baseline. */
    public final float ascent;
    public final int columns;
    public final int visibleRows;
    public TerminalBuffer buffer;

    public TextLayout(float cellWidth, float cellHeight, float ascent, int columns, int visibleRows, TerminalBuffer buffer) {
        this.cellWidth = cellWidth;
        this.cellHeight = cellHeight;
        this.ascent = ascent;
        this.columns = columns;
        this.visibleRows = visibleRows;
        this.buffer = buffer;
    }
}
