/*
 * Renders one page of a pager. The page index picks one entry of items, and a column renders that
 * entry's a list and then its b list. Both go through SessionPanelKt.renderEntries with the same
 * selection state and send callback.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

// One page of the split extra-keys pager: its two rows of keys (a (top, bottom) pair), compact.
public final class PagerPageContent implements kotlin.jvm.functions.Function4 {
    public final List items;
    public final SelectionState sel;
    public final Function1<Object, Object> send;

    public PagerPageContent(List items, SelectionState sel, Function1<Object, Object> send) {
        this.items = items;
        this.sel = sel;
        this.send = send;
    }

    @Override
    public Object invoke(Object scope, Object page, Object composerArg, Object changed) {
        final ql0 composer = AppHelpers.composer(composerArg);
        // page is the index the pager passes in; an index outside items makes get throw.
        final pl1 rows = (pl1) this.items.get((Integer) page);
        AppHelpers.column(null, c -> {
            // Both calls pass true and the same arguments, so the two rows differ only in their
            // entries.
            SessionPanelKt.renderEntries((List) rows.a, this.sel, this.send, true, c, 0, 0);
            SessionPanelKt.renderEntries((List) rows.b, this.sel, this.send, true, c, 0, 0);
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
