/*
 * Each composition checks the composer's skip flag and then emits items whose presence or label
 * depends on state read at that moment: the connection, the session count, recordingPath,
 * menuOptions and sessionState. Every item goes through item(), which closes the menu before
 * running the action. Actions mostly write to MutableState holders owned by the screen
 * (searchVisible, links, showForwards, showBroadcast), or call SessionRegistry and SessionPanelKt.
 */
package unnamed;

import android.content.ClipboardManager;
import android.content.Context;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;

/**
 * The session screen's overflow menu: search, links on screen, port forwards, typing into several
 * sessions, recording to a file, the new-output alert, text size, paste, reconnect and disconnect. Each item closes the
 * menu first.
 */
public final class TerminalMenuLambda implements kotlin.jvm.functions.Function3 {
    public final Context context;
    public final SessionRecord session;
    public final LayoutSource uiController;
    public final Object menuOptions;
    public final Object menuToggles;
    public final r71 recordLauncher;
    public final androidx.compose.runtime.MutableState recordingPath;
    public final androidx.compose.runtime.MutableState menuExpanded;
    public final dd1 terminalView;
    public final androidx.compose.runtime.MutableState searchVisible;
    public final androidx.compose.runtime.MutableState links;
    public final androidx.compose.runtime.MutableState showForwards;
    public final yl1 fontSize;
    public final androidx.compose.runtime.State sessionsState;
    public final androidx.compose.runtime.MutableState showBroadcast;
    public final androidx.compose.runtime.State sessionState;

    public TerminalMenuLambda(Context context, SessionRecord session, LayoutSource uiController, Object menuOptions, Object menuToggles,
            r71 recordLauncher, Object recordingPath, Object menuExpanded, Object terminalView, Object searchVisible, Object links,
            Object showForwards, yl1 fontSize, Object sessionsState, Object showBroadcast, Object sessionState) {
        this.context = context;
        this.session = session;
        this.uiController = uiController;
        this.menuOptions = menuOptions;
        this.menuToggles = menuToggles;
        this.recordLauncher = recordLauncher;
        this.recordingPath = (androidx.compose.runtime.MutableState) recordingPath;
        this.menuExpanded = (androidx.compose.runtime.MutableState) menuExpanded;
        this.terminalView = (dd1) terminalView;
        this.searchVisible = (androidx.compose.runtime.MutableState) searchVisible;
        this.links = (androidx.compose.runtime.MutableState) links;
        this.showForwards = (androidx.compose.runtime.MutableState) showForwards;
        this.fontSize = fontSize;
        this.sessionsState = (androidx.compose.runtime.State) sessionsState;
        this.showBroadcast = (androidx.compose.runtime.MutableState) showBroadcast;
        this.sessionState = (androidx.compose.runtime.State) sessionState;
    }

    @Override
    public Object invoke(Object scope, Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        // The group is skipped when (changed & 17) equals 16, for example changed = 16.
        if (!composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            composer.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        item("Search", () -> this.searchVisible.setValue(Boolean.TRUE), composer);
        // The link list is collected when the item is clicked, not when the menu is composed.
        item("Links on screen", () -> this.links.setValue(screenLinks()), composer);
        if (this.session.connection != null) {
            item("Port forwards", () -> this.showForwards.setValue(Boolean.TRUE), composer);
        }
        // sessionsState must hold a List. The broadcast item appears only with two or more
        // sessions.
        if (((List) this.sessionsState.getValue()).size() > 1) {
            item("Type in several sessions", () -> this.showBroadcast.setValue(Boolean.TRUE), composer);
        }
        if (this.recordingPath.getValue() == null) {
            // The file name from SessionLogger.fileName goes to recordLauncher.launch.
            // recordingPath is not set here, so the label stays "Record to a file" until something
            // else sets it.
            item("Record to a file", () -> this.recordLauncher.launch(SessionLogger.fileName(this.session)), composer);
        } else {
            item("Stop recording", () -> {
                // The recorder stops before the path is cleared. The null path then brings back
                // "Record to a file" on the next composition.
                this.session.recording().stop();
                this.recordingPath.setValue(null);
            }, composer);
        }
        // Only Boolean.TRUE counts as on, so null also reads as off. The click writes the opposite
        // of the value captured at this composition.
        final boolean notifyOutput = Boolean.TRUE.equals(((androidx.compose.runtime.State) this.menuOptions).getValue());
        item(notifyOutput ? "Don't notify on new output" : "Notify on new output", () -> this.session.outputFlow.setValue(!notifyOutput), composer);
        // Each step is one above or below the current fontSize.h() value, with no bound applied in
        // this method.
        item("Larger text", () -> SessionPanelKt.setTextSize(this.context, this.fontSize, this.terminalView, this.fontSize.h() + 1), composer);
        item("Smaller text", () -> SessionPanelKt.setTextSize(this.context, this.fontSize, this.terminalView, this.fontSize.h() - 1), composer);
        item("Paste", () -> {
            final ClipboardManager clipboard = this.context.getSystemService(ClipboardManager.class);
            // A clipboard service and a primary clip with at least one item are needed. Only the
            // first item is pasted, after coerceToText, and only when the terminal session exists.
            if (clipboard != null && clipboard.hasPrimaryClip() && clipboard.getPrimaryClip().getItemCount() > 0) {
                final CharSequence text = clipboard.getPrimaryClip().getItemAt(0).coerceToText(this.context);
                if (text != null && this.session.terminalSession != null) {
                    SessionRegistry.pasteText(this.session.terminalSession, text.toString());
                }
            }
        }, composer);
        // Reconnect appears only in the CLOSED state; every other state offers Disconnect.
        if (this.sessionState.getValue() == SessionStatus.CLOSED) {
            item("Reconnect", () -> {
                final SessionRecord next = SessionRegistry.reconnectSession(this.context, this.session);
                if (next != null && next != this.session) {
                    this.uiController.back();
                    this.uiController.navigate(new SessionRoute(next.id));
                }
            }, composer);
        } else {
            item("Disconnect", () -> {
                // closedByUser is set before dispose so that the closing code can tell a user
                // disconnect from a dropped connection.
                this.session.closedByUser = true;
                this.session.dispose();
            }, composer);
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Every menu action passes through here, so menuExpanded is set to false before the action
     * runs.
     */
    private void item(String label, Runnable action, ql0 composer) {
        AppHelpers.menuItem(label, () -> {
            this.menuExpanded.setValue(Boolean.FALSE);
            action.run();
            return kotlin.Unit.INSTANCE;
        }, composer);
    }

    /** Web links in the terminal's screen and scrollback, newest last, each once. */
    private List screenLinks() {
        final ArrayList found = new ArrayList();
        final TerminalSession terminal = this.session.terminalSession;
        // An empty list is returned while there is no terminal or emulator.
        if (terminal == null || terminal.emulator == null) {
            return found;
        }
        final com.termux.terminal.TerminalBuffer buffer = terminal.emulator.getScreen();
        final int columns = buffer.getColumns();
        // Negative rows are scrollback, so the scan goes from oldest to newest. For example, 100
        // scrollback rows and 24 screen rows give rows -100 to 23, or 124 lines.
        for (int row = -buffer.getActiveTranscriptRows(); row < buffer.getScreenRows(); row++) {
            final StringBuilder line = new StringBuilder(columns);
            for (int column = 0; column < columns; column++) {
                // Each row is matched on its own, so a link that wraps onto the next row is
                // matched only in its parts.
                line.appendCodePoint(buffer.getCharAt(column, row));
            }
            final Matcher matcher = SessionPanelKt.urlPattern.pattern.matcher(line);
            while (matcher.find()) {
                // A repeated link keeps the position of its first appearance. contains scans the
                // list, so the cost grows with the number of links found.
                if (!found.contains(matcher.group())) {
                    found.add(matcher.group());
                }
            }
        }
        return found;
    }
}
