/*
 * Keeps the app-wide list of terminal sessions in the observable sessionsState, beside activeIds
 * (the broadcast group) and parentIds. Each change to sessionsState or activeIds here is a retry
 * loop: read the value, build the next one, and repeat until g accepts that pair. createSession
 * builds a SessionRecord, picks a terminal implementation by protocol, wires logging and port
 * forwards, appends the record and syncs the service. reconnectSession reuses createSession and
 * then moves the old record's scrollback, log stream, broadcast membership and list slot onto the
 * new one. Most paths need appContext, which createSession sets.
 */
package unnamed;

import com.termux.terminal.ByteQueue;
import com.termux.terminal.TerminalBuffer;
import com.termux.terminal.TerminalEmulator;
import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;

import com.rm.whelk.session.SessionService;

import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class SessionRegistry {
    /**
     * Set from the application context by createSession; refreshSessions, removeSession and the
     * end of createSession throw through pu0.I while it is null, which is why startTask checks it
     * first.
     */
    public static Context appContext = null;
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /**
     * Alias of mainHandler; sessionsAlias and sessions below are likewise the same object as
     * sessionsState.
     */
    public static final Handler handler = mainHandler;
    /**
     * A cached pool creates threads on demand and reuses idle ones; SessionThreadFactory makes
     * them.
     */
    public static final ExecutorService executor = Executors.newCachedThreadPool(new SessionThreadFactory((byte) 0));
    public static SessionConfig sessionConfig = null;
    public static final n92 sessionsState = sz.H(y90.a);
    public static final n92 sessionsAlias = sessionsState;
    public static final n92 sessions = sessionsState;
    /** Told when a session has new output or has exited (the visible terminal view redraws). */
    public static volatile SessionListener sessionListener = null;
    /**
     * Incremented once per createSession, starting at 1.
     */
    public static int nextId = 1;
    public static final n92 activeIds = sz.H(da0.a);
    /** The broadcast group: typed input goes to every session in it. */
    public static final n92 typingSessions = activeIds;
    /**
     * Maps a replaced session's id to the id of the session that replaced it; written by
     * reconnectSession and followed by findWithParent.
     */
    public static final HashMap parentIds = new HashMap<>();
    public static final StateLock stateLock = new StateLock((byte) 3);
    public static SessionStore sessionStore = null;
    public static final KnownHostsLookup shellFactory = new KnownHostsLookup((byte) 8);

    /** Posted by WhelkApp.onCreate: brings the foreground service in line with the (empty) session list. */
    public static final Runnable startTask = () -> {
        if (appContext != null) refreshSessions();
    };

    /**
     * updateSessions and refresh below only forward to refreshSessions.
     */
    public static void updateSessions() {
        refreshSessions();
    }

    public static void refresh() {
        refreshSessions();
    }

    /**
     * The live session for a session screen whose id is no longer in the list: the session that replaced it on a
     * reconnect (following parentIds), or null when it was closed.
     */
    public static SessionRecord create(int id) {
        return findWithParent(id);
    }

    public static SessionRecord startSession(Context context, ConnectionParams connection, Set initialSharedGroups, int defaults) {
        return createSessionDefaults(context, connection, initialSharedGroups, defaults);
    }

    /**
     * Republishes the list as dr.p0 of its current value, then syncs SessionService through
     * SpanUtils.syncService; appContext must already be set.
     */
    public static void refreshSessions() {
        n92 sessions = sessionsState;
        for (;;) {
            Object current = sessions.getValue();
            if (sessions.g(current, dr.p0((List) current))) break;
        }
        Context context = appContext;
        if (context == null) {
            pu0.I("appContext");
            throw null;
        }
        int serviceState = SessionService.serviceState;
        SpanUtils.syncService(context);
    }

    public static SessionRecord createSessionDefaults(
            Context context,
            ConnectionParams connection,
            Set initialSharedGroups,
            int defaults
    ) {
        // Bit 4 of defaults replaces the given groups with da0.a; the initial size is written only
        // when the resulting set is non-empty, and auto-logging is always requested.
        Set<?> sharedGroups = (defaults & 4) != 0
                ? (Set) da0.a : initialSharedGroups;
        return createSession(
                context,
                connection,
                sharedGroups,
                !((Collection<?>) sharedGroups).isEmpty(),
                true
        );
    }

    public static void pasteText(TerminalSession session, String text) {
        session.getClass();
        text.getClass();
        Ref invisiblePattern = TextSanitizer.invisibleCharsPattern;
        // Text that sanitizes to nothing under the pasteFilter setting is dropped without sending
        // or asking.
        String sanitized = TextSanitizer.sanitize(text, SettingsStore.get().pasteFilter);
        if (sanitized.length() == 0) return;

        int newlines = 0;
        for (int i = 0; i < sanitized.length(); i++) {
            if (sanitized.charAt(i) == '\n') newlines++;
        }
        // Lines are newlines plus one, so "ls\ncd\n" counts as 3 and text without a newline counts
        // as 1.
        int lineCount = newlines + 1;

        SessionRecord record = findByTerminal(session);
        // Multi-line text goes to the PasteAsk dialog only when the terminal is registered,
        // confirmMultilinePaste is on and the emulator exists without DECSET internal bit 1024
        // set; the dialog task then holds the text, and nothing is sent here.
        if (lineCount > 1 && record != null && SettingsStore.get().confirmMultilinePaste) {
            TerminalEmulator emulator = session.emulator;
            if (emulator != null && !emulator.isDecsetInternalBitSet(1024)) {
                Dialogs.show("PasteAsk", new CopySshKeyTask(
                        record,
                        lineCount,
                        session,
                        sanitized
                ));
                return;
            }
        }

        broadcastInput(session, sanitized);
    }

    public static void broadcastInput(TerminalSession session, String text) {
        // The text always reaches the session's own emulator first; other sessions receive it only
        // when this session's id is in activeIds, and then only those whose ids are in it too.
        TerminalEmulator emulator = session.emulator;
        if (emulator != null) {
            emulator.paste(text);
        }

        SessionRecord record = findByTerminal(session);
        if (record == null) return;

        int id = record.id;
        Set active = (Set) activeIds.getValue();
        if (!active.contains(id)) return;
        for (SessionRecord other : (List<SessionRecord>) sessionsState.getValue()) {
            int otherId = other.id;
            if (otherId == id || !active.contains(otherId)) continue;
            TerminalEmulator otherEmulator = other.terminal().emulator;
            if (otherEmulator != null) {
                otherEmulator.paste(text);
            }
        }
    }

    public static SessionRecord findWithParent(int id) {
        // Follows parentIds from an id to its replacement for at most 20 steps: with 3->7 and
        // 7->12 and only 12 listed, it returns record 12 after three lookups; a missing mapping, a
        // cycle or a chain longer than 20 gives null.
        int current = id;
        for (int depth = 0; depth < 20; depth++) {
            SessionRecord session = findById(current);
            if (session != null) return session;
            Integer parent = (Integer) parentIds.get(current);
            if (parent == null) return null;
            current = parent;
        }
        return null;
    }

    public static SessionRecord findById(int id) {
        // Linear scan of the current list snapshot; findByTerminal below matches the terminal by
        // identity, not equals.
        for (SessionRecord record : (List<SessionRecord>) sessionsState.getValue()) {
            if (record.id == id) return record;
        }
        return null;
    }

    public static SessionRecord findByTerminal(TerminalSession session) {
        session.getClass();
        for (SessionRecord record : (List<SessionRecord>) sessionsState.getValue()) {
            if (record.terminal() == session) return record;
        }
        return null;
    }

    public static SessionRecord createSession(
            Context context,
            ConnectionParams connection,
            Set initialSharedGroups,
            boolean writeInitialSize,
            boolean startAutoLog
    ) {
        context.getClass();
        initialSharedGroups.getClass();
        Context applicationContext = context.getApplicationContext();
        applicationContext.getClass();
        // Stored first because the later steps of this method read appContext.
        appContext = applicationContext;

        Vault self = (Vault) EventBus.state.getValue();
        Protocol type = connection != null ? connection.type : null;
        if (type == null) type = Protocol.LOCAL;
        String displayName = connection != null ? connection.displayName(self) : null;
        if (displayName == null) displayName = "Local shell";

        /* Ids only grow, so an id is never handed out twice. */
        int id = nextId++;
        SessionRecord record = new SessionRecord(id, connection, displayName);

        TerminalSession session;
        // The scrollbackRows setting is passed to every session constructor below.
        int scrollbackLines = SettingsStore.get().scrollbackRows;
        // Dispatch is by ordinal, so reordering the Protocol constants changes which session
        // class each type gets.
        switch (type.ordinal()) {
            case 0:
                session = new SshTerminalSession(record, scrollbackLines, shellFactory);
                break;
            case 1:
                Context moshContext = appContext;
                if (moshContext == null) { pu0.I("appContext"); throw null; }
                KnownHostsLookup moshFactory = shellFactory;
                moshFactory.getClass();
                MoshLauncher moshLauncher = new MoshLauncher(moshContext, record);
                session = new com.termux.terminal.b(
                        moshLauncher, scrollbackLines, moshFactory);
                break;
            case 2:
                session = new TelnetSession(record, scrollbackLines, shellFactory);
                break;
            case 3:
                Context ctx = appContext;
                if (ctx == null) { pu0.I("appContext"); throw null; }
                // Local shell: home is the app files directory; PATH, ANDROID_ROOT and
                // ANDROID_DATA fall back to /system/bin, /system and /data when the process
                // environment lacks them, TERM comes from the terminalType setting and TMPDIR is
                // the cache directory.
                String home = ctx.getFilesDir().getAbsolutePath();
                String term = t21.m("TERM=", SettingsStore.get().terminalType);
                String homeEnv = t21.m("HOME=", home);
                String path = System.getenv("PATH");
                String pathEnv = "PATH=".concat(path == null ? "/system/bin" : path);
                String root = System.getenv("ANDROID_ROOT");
                String androidRoot = "ANDROID_ROOT=".concat(root == null ? "/system" : root);
                String data = System.getenv("ANDROID_DATA");
                String androidData = "ANDROID_DATA=".concat(data == null ? "/data" : data);
                String tmpdir = t21.m("TMPDIR=", ctx.getCacheDir().getAbsolutePath());
                String[] envs = new String[]{term, homeEnv, pathEnv,
                        androidRoot, androidData, tmpdir};
                session = new com.termux.terminal.b(
                        home, new String[]{"-sh"}, envs, scrollbackLines, shellFactory);
                break;
            case 4:
            case 5:
            case 6:
                Context streamContext = appContext;
                if (streamContext == null) { pu0.I("appContext"); throw null; }
                session = new ConnectionSession(
                        streamContext, record, scrollbackLines, shellFactory);
                break;
            // Any other ordinal calls oz.o() and, if that returns, creates nothing and returns
            // null.
            default:
                oz.o();
                return null;
        }

        // The session is stored before anything else touches it, since every later step reaches it
        // through record.terminal().
        record.terminalSession = session;
        record.terminal();
        record.log = new SessionLogger(record);
        record.terminal().transcript = record.logger();
        record.terminal().observer = new SessionCallback(record, (byte) 7);

        if (startAutoLog) {
            // Auto-logging creates a text/plain document named by SpanUtils.logFileName in the
            // configured tree; if createDocument throws or returns null no log starts, and any
            // other failure is swallowed so the session is still created.
            String autoLogDir = SettingsStore.get().autoLogDir;
            if (autoLogDir != null) {
                Context logContext = appContext;
                if (logContext == null) { pu0.I("appContext"); throw null; }
                try {
                    Uri treeUri = Uri.parse(autoLogDir);
                    zl2 tree = zl2.a(logContext, treeUri);
                    String fileName = SpanUtils.logFileName(record);
                    Context treeContext = tree.a_2;
                    Uri treeDocument = tree.b;
                    Uri created = null;
                    try {
                        created = DocumentsContract.createDocument(
                                treeContext.getContentResolver(), treeDocument, "text/plain", fileName);
                    } catch (Exception ignored) {
                    }
                    zl2 logFile = created != null ? new zl2(treeContext, created) : null;
                    if (logFile != null) {
                        SessionLogger output = record.logger();
                        Uri uri = logFile.b;
                        uri.getClass();
                        output.start(logContext, uri, fileName);
                    }
                } catch (Throwable ignored) {
                }
            }
        }

        /* Bring along the connection's active port forwards and the requested extra ones. */
        if (connection != null) {
            EventBus.actions.dispatch(new ConnectionAction(connection, (byte) 4));
            // Only forwards for this connection with autoStart set join activeForwards by id; then
            // initialSharedGroups goes to ir.W with the same collection, and reconnectSession
            // passes the old record's activeForwards as that set.
            List<PortForward> forwards = self.portForwards();
            List<PortForward> matchingActive = new ArrayList<>();
            for (PortForward forward : forwards) {
                if (pu0.g(forward.connectionId, connection.id) && forward.autoStart) {
                    matchingActive.add(forward);
                }
            }
            for (PortForward forward : matchingActive) {
                ((Collection<Object>) record.activeForwards).add(forward.id);
            }
            ir.W((Collection<Object>) record.activeForwards, (Iterable<?>) initialSharedGroups);
        }
        if (type == Protocol.LOCAL) {
            // Only local sessions are marked OPEN at this point.
            record.state.setValue(SessionStatus.OPEN);
        }
        n92 sessions = sessionsState;
        for (;;) {
            Object current = sessions.getValue();
            // Appends the record with dr.k0, using the same retry loop as refreshSessions.
            if (sessions.g(current, dr.k0((List) current, record))) break;
        }
        List schemes = ThemeRegistry.schemes;
        String themeName = connection != null ? connection.theme : null;
        // The connection's theme is used; without a connection or theme, the defaultTheme setting
        // is applied.
        if (themeName == null) themeName = SettingsStore.get().defaultTheme;
        ThemeRegistry.apply(ThemeRegistry.find(themeName));
        if (writeInitialSize) {
            // Writes a starting size of 80 columns by 24 rows; reconnectSession always asks for
            // it, createSessionDefaults only with a non-empty group set.
            record.terminal().updateSize(80, 24, 1, 1);
        }
        Context observerContext = appContext;
        if (observerContext == null) {
            pu0.I("appContext");
            throw null;
        }
        int serviceState = SessionService.serviceState;
        SpanUtils.syncService(observerContext);
        return record;
    }

    public static void removeSession(SessionRecord session) {
        session.getClass();
        // Teardown order: mark closed and stop logging, drop the cache entry and prompt, leave the
        // broadcast group, cancel password and host-key prompts for this id, dispose, finish the
        // terminal if it is still running, and only then remove the record from the list and
        // resync the service.
        session.closed = true;
        session.logger().stop();
        AppRuntime.cache.remove(Integer.valueOf(session.id));
        session.prompt.setValue(null);

        n92 activeIdsSnapshot = activeIds;
        for (;;) {
            Object current = activeIdsSnapshot.getValue();
            Set activeIdsState = (Set) current;
            Set newIds = m42.U(activeIdsState, session.id);
            if (activeIdsSnapshot.g(current, newIds)) break;
        }

        n92 dialogs = PasswordDialogs.requests;
        PasswordDialogs.cancel(session.id);
        HostKeyPrompts hostKeyState = HostKeyPrompts.INSTANCE;
        HostKeyPrompts.cancel(session.id);
        session.dispose();

        if (!session.terminal().finished) {
            TerminalSession terminal = session.terminal();
            if (!terminal.finished) {
                terminal.finishIfRunning();
            }
        }

        n92 sessions = sessionsState;
        for (;;) {
            Object current = sessions.getValue();
            List sessionsState = (List) current;
            // dr.i0 with the record builds the next list; the loop repeats until g accepts it.
            List updatedSessions = dr.i0(sessionsState, session);
            if (sessions.g(current, updatedSessions)) break;
        }
        Context serviceContext = appContext;
        if (serviceContext == null) {
            pu0.I("appContext");
            throw null;
        }
        int serviceState = SessionService.serviceState;
        SpanUtils.syncService(serviceContext);
    }

    public static SessionRecord reconnectSession(Context context, SessionRecord oldRecord) {
        context.getClass();
        // The old record is marked closed and loses its cache entry and prompt before the new one
        // is made, but stays listed until the swap further down.
        oldRecord.closed = true;
        AppRuntime.cache.remove(Integer.valueOf(oldRecord.id));
        oldRecord.prompt.setValue(null);

        TerminalEmulator oldEmulator = oldRecord.terminal().emulator;
        String scrollback = null;
        if (oldEmulator != null) {
            // Captures transcript and visible screen together: from row -activeTranscriptRows at
            // column 0 to row screenRows at the last column, trimmed; with 100 transcript rows and
            // 24 screen rows, that spans rows -100 to 24.
            TerminalBuffer screen = oldEmulator.getScreen();
            if (screen != null) {
                String rendered = screen
                        .getSelectedText(0, -screen.getActiveTranscriptRows(), screen.getColumns(), screen.getScreenRows(), false, false)
                        .trim();
                scrollback = rendered;
            }
        }

        Set sharedGroupIds = dr.s0((Iterable) oldRecord.activeForwards);
        // Auto-logging is requested only when the old logger has no log name, since an open log is
        // moved over below instead of a new file being started.
        SessionRecord newRecord = createSession(
                context,
                oldRecord.connection,
                sharedGroupIds,
                true,
                oldRecord.logger().logName == null
        );

        // When scrollback is present and la2.w0 is false for it, it is replayed into the new
        // terminal through sa2.k0 with "\n" and "\r\n" plus a trailing "\r\n", so earlier output
        // shows above the new connection.
        if (scrollback != null && !la2.w0(scrollback)) {
            newRecord.terminal().writeString(sa2.k0(scrollback, "\n", "\r\n") + "\r\n");
        }

        newRecord.label = oldRecord.label;
        newRecord.attempts = oldRecord.attempts;
        newRecord.titleState.setValue(oldRecord.titleState.getValue());
        newRecord.statusState.setValue(oldRecord.statusState.getValue());

        SessionLogger newOutput = newRecord.logger();
        SessionLogger oldOutput = oldRecord.logger();
        boolean transferred = false;
        // Locks are taken old logger first, then new; the stream, uri and name move across, and
        // the old fields are cleared so only the new logger holds the stream.
        synchronized (oldOutput) {
            OutputStream stream = oldOutput.stream;
            if (stream != null) {
                synchronized (newOutput) {
                    newOutput.stream = stream;
                    newOutput.logUri = oldOutput.logUri;
                    newOutput.logName = oldOutput.logName;
                }
                oldOutput.stream = null;
                oldOutput.logUri = null;
                oldOutput.logName = null;
                transferred = true;
            }
        }
        // After a move, a "--- reconnected ---" line is written into the continuing log, encoded
        // with dp.a; write failures are ignored.
        if (transferred) {
            try {
                OutputStream out = newOutput.stream;
                if (out != null) {
                    byte[] bytes
                            = "--- reconnected ---\n".getBytes(dp.a);
                    bytes.getClass();
                    out.write(bytes);
                }
            } catch (Throwable ignored) {
            }
        }

        // Lets findWithParent lead screens that still hold the old id to the new record.
        parentIds.put(oldRecord.id, newRecord.id);

        n92 active = activeIds;
        for (;;) {
            Object current = active.getValue();
            Set activeIds = (Set) current;
            // If the old id was in the broadcast group, it is swapped for the new id so
            // broadcasting carries on; otherwise the set is kept as is.
            Set updated = activeIds.contains(oldRecord.id)
                    ? m42.V(m42.U(activeIds, oldRecord.id), newRecord.id)
                    : activeIds;
            if (active.g(current, updated)) break;
        }

        n92 sessions = sessionsState;
        for (;;) {
            List current = (List) sessions.getValue();
            // createSession already appended newRecord; dr.i0 is applied with it, as removeSession
            // does with a removed record, and when oldRecord is still listed newRecord is set at
            // its index, taking the old one's place.
            List replaced = dr.i0(current, newRecord);
            int index = replaced.indexOf(oldRecord);
            if (index >= 0) {
                ArrayList copy = new ArrayList<>(replaced);
                copy.set(index, newRecord);
                replaced = copy;
            }
            if (sessions.g(current, replaced)) break;
        }

        // The old record is disposed only after the swapped list has been published.
        oldRecord.dispose();
        Context serviceContext = appContext;
        if (serviceContext == null) {
            pu0.I("appContext");
            throw null;
        }
        int serviceState = SessionService.serviceState;
        SpanUtils.syncService(serviceContext);
        return newRecord;
    }
}
