// One search hit in the terminal: the row (negative rows are scrollback) and the columns [start, end).
package unnamed;

public final class MatchSpan {
    public final int row;
    public final int start;
    public final int end;

    public MatchSpan(int row, int start, int end) {
        this.row = row;
        this.start = start;
        this.end = end;
    }
}
