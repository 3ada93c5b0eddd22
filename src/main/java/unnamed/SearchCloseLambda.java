/*
 * Resets the search state that the session screen's search bar shares: the bar is hidden, the
 * query emptied, the match list cleared, and the terminal view, if one is held, loses its
 * highlighted row.
 */
package unnamed;

// The search bar's close button (kind 1): hides the bar, forgets the query and its matches, and removes the highlight.
public final class SearchCloseLambda implements jk0 {
    public final dd1 searchVisible;
    public final dd1 searchQuery;
    public final dd1 searchMatches;
    public final dd1 terminalView;
    public final byte kind;

    public SearchCloseLambda(Object searchVisible, Object searchQuery, Object searchMatches, Object terminalView, byte kind) {
        this.searchVisible = (dd1) searchVisible;
        this.searchQuery = (dd1) searchQuery;
        this.searchMatches = (dd1) searchMatches;
        this.terminalView = (dd1) terminalView;
        this.kind = kind;
    }

    @Override
    public Object a() {
        this.searchVisible.setValue(Boolean.FALSE);
        this.searchQuery.setValue("");
        this.searchMatches.setValue(java.util.Collections.emptyList());
        // The view holder may hold null, and then only the three state values above are reset.
        final TerminalView view = (TerminalView) this.terminalView.getValue();
        if (view != null) {
            // Integer.MIN_VALUE is the row value for no highlight, and invalidate() makes the view
            // redraw without it.
            view.matchRow = Integer.MIN_VALUE;
            view.invalidate();
        }
        return kotlin.Unit.INSTANCE;
    }
}
