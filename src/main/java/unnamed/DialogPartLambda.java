/*
 * Draws one part of a session-screen dialog, chosen by kind: one of two confirm buttons for
 * leaving a running session, or the checkbox list for picking sessions. Both buttons first lower
 * the dialog's confirm flag. One then goes back and leaves the session as it is; the other marks
 * the session and ends it. The list reads the open sessions from a State and checks each against a
 * list of selected session ids.
 */
package unnamed;

import java.util.List;

/**
 * Parts of two session-screen dialogs. Leaving a running session: kind 24 "Keep running" (the session
 * keeps running in the background) and kind 25 "Stop" (ends it). Kind 0 is the text of the
 * dialog that picks the sessions typed into together: one checkbox per session.
 */
public final class DialogPartLambda implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final byte kind;

    public DialogPartLambda(Object first, Object second, byte kind) {
        this.first = first;
        this.second = second;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 24) {
            final LayoutSource uiController = (LayoutSource) this.first;
            final androidx.compose.runtime.MutableState confirm = (androidx.compose.runtime.MutableState) this.second;
            // confirm is lowered before back(), so the dialog is cleared before the screen is
            // left. The session itself is not touched.
            km2.s(() -> {
                confirm.setValue(Boolean.FALSE);
                uiController.back();
                return kotlin.Unit.INSTANCE;
            }, null, false, null, null, null, new MenuActionFunction((byte) 29), composer, 805306368, 510);
        } else if (this.kind == 25) {
            final SessionRecord session = (SessionRecord) this.first;
            final androidx.compose.runtime.MutableState confirm = (androidx.compose.runtime.MutableState) this.second;
            km2.s(() -> {
                confirm.setValue(Boolean.FALSE);
                // closedByUser is set before dispose(), so it is already true while the session
                // shuts down.
                session.closedByUser = true;
                session.dispose();
                return kotlin.Unit.INSTANCE;
            }, null, false, null, null, null, new MenuActionFunction((byte) 25), composer, 805306368, 510);
        } else {
            // first holds a State of a SessionRecord list, and second holds the ids of the
            // sessions already chosen.
            final List sessions = (List) ((androidx.compose.runtime.State) this.first).getValue();
            final List selected = (List) this.second;
            AppHelpers.column(AppHelpers.verticalScroll(composer), c -> {
                for (Object item : sessions) {
                    final SessionRecord session = (SessionRecord) item;
                    // A row is ticked when its session's id is in selected. The toggle itself goes
                    // to ActionTask2, with the list and the session.
                    AppHelpers.checkboxRow(session.title, selected.contains(session.id), new ActionTask2(selected, session, (byte) 0), c);
                }
            }, composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
