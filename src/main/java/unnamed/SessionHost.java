// One open session as the app sees it: its id, connection, terminal, log, state flows and port forwards.
// Flows are n92 (MutableStateFlow) so the UI can collect them. The members live in SessionHost (the name the
// transport classes use); a SessionRecord is what the registry creates.
package unnamed;

import java.io.Closeable;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

public class SessionHost {
    public final int id;
    /** The stored connection; null for a local shell. */
    public final ConnectionParams params;
    public final ConnectionParams connection;
    public final String title;
    public final String name;
    /** Tab label, carried over on reconnect. */
    public String label;
    public TerminalSession terminalSession;
    public SessionLogger log;
    /** SessionStatus: CONNECTING until the transport is up. */
    public final n92 state = Store.create(SessionStatus.CONNECTING);
    public final n92 status = state;
    public final n92 stateHolder = state;
    public final n92 titleState;
    /** Status line text ("Connecting…", error); also shown as the detail. */
    public final n92 statusState = Store.create("");
    public final n92 detail = statusState;
    /** Exit message once the session has ended, else null. */
    public final n92 exitStatus = Store.create(null);
    /** Map of forward id to its open handle (Closeable). */
    public final n92 forwards = Store.create(Collections.emptyMap());
    public final n92 forwardState = forwards;
    /** Map of forward id to the error that stopped it. */
    public final n92 forwardEvents = Store.create(Collections.emptyMap());
    /** Forward ids to start once the SSH connection is up. */
    public final Set activeForwards = Collections.synchronizedSet(new LinkedHashSet<>());
    public final Set pendingForwards = activeForwards;
    /** A pending prompt for this session (host key, password), or null. */
    public final n92 prompt = Store.create(null);
    /** Notify on new output (the terminal menu's toggle); bellFlow only sets the transcript's hadOutput. */
    public final n92 outputFlow = Store.create(Boolean.FALSE);
    public final n92 bellFlow = Store.create(Boolean.FALSE);
    public final n92 menuOptions = outputFlow;
    public final n92 menuToggles = bellFlow;
    public volatile SshConnection sshConnection;
    public volatile boolean closed;
    public volatile boolean closedByUser;
    public int attempts;
    public long lastAlertAt;
    public final CloseHandler closeHandler = new CloseHandler();

    /** Marks the session closed when reconnecting gives up. */
    public final class CloseHandler {
        public void onClosed(Object reason) {
            state.setValue(SessionStatus.CLOSED);
            if (reason != null) exitStatus.setValue(String.valueOf(reason));
        }
    }

    public SessionHost(int id, ConnectionParams connection, String displayName) {
        this.id = id;
        this.params = connection;
        this.connection = connection;
        this.title = displayName;
        this.name = displayName;
        this.label = displayName;
        this.titleState = Store.create(displayName);
    }

    public TerminalSession terminal() {
        TerminalSession session = terminalSession;
        if (session == null) {
            throw new IllegalStateException("terminalSession");
        }
        return session;
    }

    public TerminalSession getEmulatorState() {
        return terminal();
    }

    public SessionLogger logger() {
        SessionLogger logger = log;
        if (logger == null) {
            throw new IllegalStateException("log");
        }
        return logger;
    }

    public SessionLogger recording() {
        return logger();
    }

    /** Starts a forward on the live SSH connection, off the calling thread (DispatchTask kind 3 keeps its handle or error). */
    public void addForward(PortForward forward) {
        SshConnection conn = sshConnection;
        if (conn == null || closed) return;
        SessionRegistry.executor.execute(new DispatchTask(forward, conn, this, (byte) 3));
    }

    /** Requests a forward now: remembered for reconnects and started. */
    public void startForward(PortForward forward) {
        activeForwards.add(forward.id);
        addForward(forward);
    }

    public void removeForward(String forwardId) {
        activeForwards.remove(forwardId);
        Closeable handle = null;
        for (;;) {
            Object current = forwards.getValue();
            Map<String, Closeable> next = new LinkedHashMap<>((Map<String, Closeable>) current);
            handle = next.remove(forwardId);
            if (forwards.compareAndSet(current, next)) break;
        }
        removeError(forwardId);
        closeQuietly(handle);
        // As after a start (DispatchTask kind 3): the notification's count and the forward widgets.
        SessionRegistry.mainHandler.post(new WorkerTask((byte) 5));
    }

    public void removeForward(PortForward forward) {
        removeForward(forward.id);
    }

    private void removeError(String forwardId) {
        for (;;) {
            Object current = forwardEvents.getValue();
            if (!((Map) current).containsKey(forwardId)) return;
            Map<String, String> next = new LinkedHashMap<>((Map<String, String>) current);
            next.remove(forwardId);
            if (forwardEvents.compareAndSet(current, next)) break;
        }
    }

    private static void closeQuietly(Closeable closeable) {
        if (closeable == null) return;
        SessionRegistry.executor.execute(() -> {
            try {
                closeable.close();
            } catch (Exception ignored) {
            }
        });
    }

    /** The transport has gone: its forwards went with it (the ids stay, to restart after a reconnect). */
    public void release() {
        sshConnection = null;
        Map<String, Closeable> open = (Map<String, Closeable>) forwards.getValue();
        forwards.setValue(Collections.emptyMap());
        for (Closeable handle : open.values()) closeQuietly(handle);
    }

    /** The session is being removed or replaced: stop forwards and hang up the transport or the PTY process. */
    public void dispose() {
        closed = true;
        release();
        TerminalSession session = terminalSession;
        if (session instanceof BaseTerminalSession) {
            ((BaseTerminalSession) session).disconnect();
        } else if (session != null && !session.finished) {
            // a local shell or Mosh runs in a PTY process: hang it up
            session.finishIfRunning();
        }
    }
}
