package unnamed;

import java.util.List;

// Restart lambda of SessionPanelKt.renderEntries (one row of extra keys).
public final class EntriesRestartLambda implements kotlin.jvm.functions.Function2 {
    public final List items;
    public final SelectionState sel;
    public final uk0 send;
    public final boolean compact;
    public final int changed;
    public final int defaults;

    public EntriesRestartLambda(List items, SelectionState sel, uk0 send, boolean compact, int changed, int defaults) {
        this.items = items;
        this.sel = sel;
        this.send = send;
        this.compact = compact;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        SessionPanelKt.renderEntries(this.items, this.sel, this.send, this.compact, AppHelpers.composer(composer),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
