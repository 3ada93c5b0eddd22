/*
 * Steps the search selection one match back or forward and scrolls the terminal view there,
 * reading the match list and current index from shared state.
 */
package unnamed;

import java.util.List;

// The search bar's previous (kind 0) and next (kind 1) buttons: move to the neighbouring match, wrapping around.
public final class MatchStepLambda implements jk0 {
    public final dd1 searchMatches;
    public final yl1 matchIndex;
    public final dd1 terminalView;
    public final byte kind;

    public MatchStepLambda(Object searchMatches, yl1 matchIndex, Object terminalView, byte kind) {
        this.searchMatches = (dd1) searchMatches;
        this.matchIndex = matchIndex;
        this.terminalView = (dd1) terminalView;
        this.kind = kind;
    }

    @Override
    public Object a() {
        final int count = ((List) this.searchMatches.getValue()).size();
        // With no matches nothing moves, which also keeps floorMod from dividing by zero.
        if (count > 0) {
            final int index = SessionPanelKt.getIndex(this.matchIndex) + (this.kind == 0 ? -1 : 1);
            // floorMod wraps both ends: with 3 matches, previous from 0 gives -1, which becomes 2,
            // and next from 2 gives 3, which becomes 0.
            SessionPanelKt.scrollToMatch(this.searchMatches, this.matchIndex, this.terminalView, Math.floorMod(index, count));
        }
        return kotlin.Unit.INSTANCE;
    }
}
