/*
 * Compose calls invoke with the on-screen TerminalView on every update, and the call brings the
 * view in line with this screen's state. It first attaches the session's terminal and applies the
 * theme, resetting the emulator's colours when the registry's scheme changes. It then sets each
 * callback the view reads: modifier keys, keyboard, text-size step and session step. Because these
 * are set on every update, their lambdas always capture the current fields. Finally it publishes
 * the view through terminalView and copies the session title into title, writing each state only
 * when its value differs.
 */
package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

/**
 * AndroidView update of the session screen's terminal view: shows this session's terminal, the
 * theme's background, keeps the title in step with the session's title, shows the keyboard on a tap, lets the volume keys
 * step the text size, and a sideways swipe show the next or previous session (the "swipe" setting).
 */
public final class TerminalUpdateLambda implements Function1<Object, Object> {
    public final SelectionState modifierKeys;
    public final SessionRecord session;
    public final Object theme;
    public final androidx.compose.runtime.State settingsState;
    public final Context context;
    public final androidx.compose.runtime.MutableState terminalView;
    public final yl1 fontSize;
    public final LayoutSource uiController;
    public final androidx.compose.runtime.State sessionsState;
    public final androidx.compose.runtime.MutableState searchVisible;
    public final androidx.compose.runtime.MutableState title;

    public TerminalUpdateLambda(SelectionState modifierKeys, SessionRecord session, Object theme, Object settingsState, Context context,
            Object terminalView, yl1 fontSize, LayoutSource uiController, Object sessionsState, Object searchVisible, Object title) {
        this.modifierKeys = modifierKeys;
        this.session = session;
        this.theme = theme;
        this.settingsState = (androidx.compose.runtime.State) settingsState;
        this.context = context;
        this.terminalView = (androidx.compose.runtime.MutableState) terminalView;
        this.fontSize = fontSize;
        this.uiController = uiController;
        this.sessionsState = (androidx.compose.runtime.State) sessionsState;
        this.searchVisible = (androidx.compose.runtime.MutableState) searchVisible;
        this.title = (androidx.compose.runtime.MutableState) title;
    }

    @Override
    public Object invoke(Object arg) {
        final TerminalView view = (TerminalView) arg;
        final TerminalSession terminal = this.session.terminalSession;
        // Attach only when the view shows another terminal, because attachSession resets topRow to
        // 0 and rebuilds the layout; repeating it on every update would throw away the user's
        // scroll position.
        if (terminal != null && view.session != terminal) {
            view.attachSession(terminal);
        }
        // a scheme chosen since the terminal took its colours replaces them, and the view redraws
        final ColorScheme applied = ThemeRegistry.current;
        ThemeRegistry.apply((ColorScheme) this.theme);
        if (ThemeRegistry.current != applied && terminal != null && terminal.emulator != null) {
            terminal.emulator.colors.reset();
            view.invalidate();
        }
        view.modifierKeys = this.modifierKeys;
        view.showKeyboard = new UiActionFunction((Source) this.terminalView, this.context);
        view.textSizeStep = step -> SessionPanelKt.setTextSize(this.context, this.fontSize, (dd1) this.terminalView, this.fontSize.h() + step);
        // A null sessionStep makes the view's onFling return false, so sideways flings do nothing
        // unless the swipe setting is SESSIONS.
        view.sessionStep = ((AppSettings) this.settingsState.getValue()).swipe != SwipeMode.SESSIONS ? null : step -> {
            final java.util.List sessions = (java.util.List) this.sessionsState.getValue();
            // If this session is missing from the list, indexOf gives -1, so a step of +1 opens
            // the first session and -1 falls out of range and does nothing.
            final int next = sessions.indexOf(this.session) + step;
            if (next >= 0 && next < sessions.size()) {
                this.uiController.back();
                this.uiController.navigate(new SessionRoute(((SessionRecord) sessions.get(next)).id));
            }
        };
        if (this.terminalView.getValue() != view) {
            this.terminalView.setValue(view);
        }
        // A null session title leaves whatever title is already shown.
        if (this.session.title != null && !this.session.title.equals(this.title.getValue())) {
            this.title.setValue(this.session.title);
        }
        return kotlin.Unit.INSTANCE;
    }
}
