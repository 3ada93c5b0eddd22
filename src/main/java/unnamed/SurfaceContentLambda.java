/*
 * The fields first to fourth change meaning with the constructor: the five-value form stores
 * controller, context, session and exit state, while the four-value form stores session, snippet,
 * values and pending snippet. invoke first asks the composer whether the group must run and skips
 * it otherwise. Kind 0 then draws a single text button; every other kind draws the closed-session
 * column, reading the exit state during composition so that a change in it recomposes the panel.
 */
package unnamed;

import android.content.Context;
import java.util.Map;

/**
 * Kind 6: the panel over a closed session: why it ended, "Reconnect" (a new session of the same
 * connection takes this screen's place) and "Close". The four-value form is "Run" of the
 * snippet-variables dialog: the snippet is typed into the session with the values put in.
 */
public final class SurfaceContentLambda implements kotlin.jvm.functions.Function2 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Only the four-value constructor sets 0. A five-value instance given kind 0 would have its
     * values cast as the Run form's and fail.
     */
    public final byte kind;

    public SurfaceContentLambda(Object uiController, Object context, Object session, Object exitStatus, byte kind) {
        this.first = uiController;
        this.second = context;
        this.third = session;
        this.fourth = exitStatus;
        this.kind = kind;
    }

    public SurfaceContentLambda(Object session, Object snippet, Object values, Object pendingSnippet) {
        this.first = session;
        this.second = snippet;
        this.third = values;
        this.fourth = pendingSnippet;
        this.kind = 0;
    }

    @Override
    public Object invoke(Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        // Low bits 2 in changed mean nothing changed since the last composition, so, for example,
        // changed = 2 skips the whole group.
        if (!composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 0) {
            final SessionRecord session = (SessionRecord) this.first;
            final Snippet snippet = (Snippet) this.second;
            final Map values = (Map) this.third;
            final androidx.compose.runtime.MutableState pending = (androidx.compose.runtime.MutableState) this.fourth;
            AppHelpers.textButton("Run", true, () -> {
                // shareLink runs first. pending is then cleared to null, so the dialog state no
                // longer holds the snippet.
                SessionPanelKt.shareLink(session, snippet, values);
                pending.setValue(null);
                return kotlin.Unit.INSTANCE;
            }, composer);
            return kotlin.Unit.INSTANCE;
        }
        final LayoutSource uiController = (LayoutSource) this.first;
        final Context context = (Context) this.second;
        final SessionRecord session = (SessionRecord) this.third;
        // A null exit state shows only "Session closed"; any other value is appended after a
        // colon.
        final Object exit = ((androidx.compose.runtime.State) this.fourth).getValue();
        AppHelpers.column(null, c -> {
            AppHelpers.text(exit == null ? "Session closed" : "Session closed: " + exit, c);
            AppHelpers.row(null, r -> {
                km2.s(() -> {
                    // Only a non-null record different from the current one pops this screen and
                    // opens the new session's route. A null or identical result leaves the screen
                    // as it is.
                    final SessionRecord next = SessionRegistry.reconnectSession(context, session);
                    if (next != null && next != session) {
                        uiController.back();
                        uiController.navigate(new SessionRoute(next.id));
                    }
                    return kotlin.Unit.INSTANCE;
                }, null, false, null, null, null, new MenuActionFunction((byte) 23), r, 805306368, 510);
                km2.s(() -> {
                    // The session leaves the registry before the screen is popped.
                    SessionRegistry.removeSession(session);
                    uiController.back();
                    return kotlin.Unit.INSTANCE;
                }, null, false, null, null, null, new MenuActionFunction((byte) 24), r, 805306368, 510);
            }, c);
        }, composer);
        return kotlin.Unit.INSTANCE;
    }
}
