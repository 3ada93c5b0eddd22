/*
 * Holds every argument of one renderSection call, so that Compose can call it again with the same
 * title, add action, empty text, rows, row renderer and dialog when that scope restarts.
 */
package unnamed;

import java.util.ArrayList;
import kotlin.jvm.functions.Function1;

// Restart lambda of SessionPanelKt.renderSection (the snippets and links dialogs).
public final class SectionRestartLambda implements kotlin.jvm.functions.Function2 {
    public final String title;
    public final jk0 onAdd;
    public final String emptyText;
    public final ArrayList content;
    public final Function1<Object, Object> rowContent;
    public final pl1 dialog;
    public final int changed;
    public final int defaults;

    public SectionRestartLambda(String title, jk0 onAdd, String emptyText, ArrayList content, Function1<Object, Object> rowContent, pl1 dialog, int changed, int defaults) {
        this.title = title;
        this.onAdd = onAdd;
        this.emptyText = emptyText;
        this.content = content;
        this.rowContent = rowContent;
        this.dialog = dialog;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object force) {
        // The stored changed bits are ORed with 1, the force bit, before updateChangedFlags, and
        // defaults passes through unchanged, so the same default arguments apply on every restart.
        SessionPanelKt.renderSection(this.title, this.onAdd, this.emptyText, this.content, this.rowContent, this.dialog, AppHelpers.composer(composer),
                androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1), this.defaults);
        return kotlin.Unit.INSTANCE;
    }
}
