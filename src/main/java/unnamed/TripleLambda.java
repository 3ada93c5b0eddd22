/*
 * One class serves four composable bodies, chosen by kind inside invoke. Kinds 18 and 19 run
 * before any skip check and rebuild their flags from the stored changed. The other kinds first
 * consult the composer and return early when it skips. Any kind other than 17, 18 or 19 falls
 * through to the kind-16 button path.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import kotlin.jvm.functions.Function1;

/**
 * Composable lambdas of the session screen over three values. Kinds 18 and 19 restart
 * SessionPanelKt.renderList and renderSessionTabs. Kind 17 is the text of a list dialog
 * (snippets, links): each row (label, detail) is a button handing its index to rowContent, or
 * emptyText when there are none. Kind 16 is the "Type in these" button of the dialog that picks
 * the sessions typed into together.
 */
public final class TripleLambda implements kotlin.jvm.functions.Function2 {
    /**
     * The list of rows for kinds 17 and 18, a SessionRecord for kind 19, and unused by kind 16.
     */
    public final Object first;
    /**
     * The SelectionState for kind 18, a jk0 for kind 19, the empty-list text for kind 17, and the
     * selected sessions for kind 16.
     */
    public final Object second;
    /**
     * The row callback for kinds 17 and 18, a jk0 for kind 19, and the dialog's shown flag for
     * kind 16.
     */
    public final Object third;
    /**
     * Read only by kinds 18 and 19; the other kinds use the incoming changedArg instead.
     */
    public final int changed;
    public final byte kind;

    public TripleLambda(Object first, Object second, Object third, int changed, byte kind) {
        this.first = first;
        this.second = second;
        this.third = third;
        this.changed = changed;
        this.kind = kind;
    }

    /**
     * Leaves changed at 0, which the restart kinds turn into 1 through changed | 1.
     */
    public TripleLambda(Object first, Object second, Object third, byte kind) {
        this(first, second, third, 0, kind);
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        // The restart arms never skip: they re-enter the composable with the saved flags ORed with
        // 1.
        if (this.kind == 18) {
            SessionPanelKt.renderList((List) this.first, (SelectionState) this.second, (Function1<Object, Object>) this.third, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 19) {
            SessionPanelKt.renderSessionTabs((SessionRecord) this.first, (jk0) this.second, (jk0) this.third, composer,
                    androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
            return kotlin.Unit.INSTANCE;
        }
        final int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 17) {
            final ArrayList rows = (ArrayList) this.first;
            final Function1<Object, Object> rowContent = (Function1<Object, Object>) this.third;
            // An empty list shows second as plain text and builds no scroll column.
            if (rows.isEmpty()) {
                AppHelpers.text((String) this.second, composer);
                return kotlin.Unit.INSTANCE;
            }
            // The scroll modifier is built with the outer composer before the column lambda runs.
            final androidx.compose.ui.Modifier scrolling = AppHelpers.verticalScroll(composer);
            AppHelpers.column(scrolling, c -> {
                for (int i = 0; i < rows.size(); i++) {
                    final pl1 row = (pl1) rows.get(i);
                    // Copied into a final local so each click lambda captures its own row number,
                    // e.g. the third row passes 2.
                    final int index = i;
                    AppHelpers.textButton((String) row.a, true, () -> rowContent.invoke(index), c);
                    final String detail = (String) row.b;
                    // The detail is shown only when it is non-empty and differs from the label, so
                    // a row ("web1", "web1") shows just the button.
                    if (detail != null && !detail.isEmpty() && !detail.equals(row.a)) {
                        AppHelpers.text(detail, c);
                    }
                }
            }, composer);
            return kotlin.Unit.INSTANCE;
        }
        final List selected = (List) this.second;
        final androidx.compose.runtime.MutableState showBroadcast = (androidx.compose.runtime.MutableState) this.third;
        // Disabled while nothing is selected. On click, the selection is copied into a
        // LinkedHashSet, which keeps order and drops duplicates, and published to typingSessions;
        // then the dialog's flag is set to false.
        AppHelpers.textButton("Type in these", !selected.isEmpty(), () -> {
            SessionRegistry.typingSessions.setValue(new LinkedHashSet(selected));
            showBroadcast.setValue(Boolean.FALSE);
            return kotlin.Unit.INSTANCE;
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
