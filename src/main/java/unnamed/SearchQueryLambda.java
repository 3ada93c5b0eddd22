/*
 * Keeps the query, its match list and the selected match index in step. Each edit stores the
 * query, rescans every terminal row for matches, resets the index to -1 and then, if anything
 * matched, lets SessionPanelKt.scrollToMatch select the newest match.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import kotlin.jvm.functions.Function1;

/**
 * The search field of the session screen: every change searches the terminal's screen and
 * scrollback, case-insensitively, and jumps to the last (newest) match.
 */
public final class SearchQueryLambda implements Function1<Object, Object> {
    public final SessionRecord session;
    public final dd1 searchQuery;
    public final dd1 searchMatches;
    public final yl1 matchIndex;
    public final dd1 terminalView;

    public SearchQueryLambda(SessionRecord session, Object searchQuery, Object searchMatches, yl1 matchIndex, Object terminalView) {
        this.session = session;
        this.searchQuery = (dd1) searchQuery;
        this.searchMatches = (dd1) searchMatches;
        this.matchIndex = matchIndex;
        this.terminalView = (dd1) terminalView;
    }

    @Override
    public Object invoke(Object arg) {
        final String query = (String) arg;
        this.searchQuery.setValue(query);
        final List matches = find(this.session.terminalSession, query);
        this.searchMatches.setValue(matches);
        // The index is reset first so that no index from the previous query survives, and with no
        // matches it stays -1.
        this.matchIndex.i(-1);
        if (!matches.isEmpty()) {
            // The last position is newest because find returns matches in row order; three matches
            // select index 2.
            SessionPanelKt.scrollToMatch(this.searchMatches, this.matchIndex, this.terminalView, matches.size() - 1);
        }
        return kotlin.Unit.INSTANCE;
    }

    /** Matches of query in the terminal's rows, oldest first; rows below 0 are scrollback. */
    static List find(TerminalSession terminal, String query) {
        final ArrayList matches = new ArrayList();
        // An empty query would match at every column, so it returns nothing, as does a missing
        // session or emulator.
        if (query.isEmpty() || terminal == null || terminal.emulator == null) {
            return matches;
        }
        final com.termux.terminal.TerminalBuffer buffer = terminal.emulator.getScreen();
        final String needle = query.toLowerCase(Locale.ROOT);
        final int columns = buffer.getColumns();
        // Rows run from minus the scrollback count up to the last screen row, so 100 scrollback
        // rows and 24 screen rows scan rows -100 to 23.
        for (int row = -buffer.getActiveTranscriptRows(); row < buffer.getScreenRows(); row++) {
            final StringBuilder line = new StringBuilder(columns);
            for (int column = 0; column < columns; column++) {
                line.appendCodePoint(buffer.getCharAt(column, row));
            }
            final String text = line.toString().toLowerCase(Locale.ROOT);
            int from = text.indexOf(needle);
            while (from >= 0) {
                matches.add(new MatchSpan(row, from, from + needle.length()));
                // Restarting at from + 1 keeps overlapping hits, so "aa" in "aaa" matches at 0 and
                // 1.
                from = text.indexOf(needle, from + 1);
            }
        }
        return matches;
    }
}
