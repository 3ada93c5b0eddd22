/*
 * Runs on the main looper and, for each message, drains the session's output buffer into its
 * emulator. It then handles the exit message (what 4): it wakes threads waiting on both buffers,
 * feeds the exit text to the emulator once, and marks the host closed. Finally it chooses between
 * a cancel action, an alert and a scheduled reconnect with a capped back-off. The SessionRegistry
 * listener is notified after each change of emulator content.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.nio.charset.StandardCharsets;
import java.util.Iterator;

public final class SocketReaderHandler extends Handler {
    /**
     * A shared 64 KiB scratch buffer reused for every read; each chunk is fed byte by byte before
     * the next read overwrites it.
     */
    public final byte[] readBuffer;
    public final TerminalSession session;

    public SocketReaderHandler(TerminalSession terminalSession) {
        super(Looper.getMainLooper());
        this.readBuffer = new byte[65536];
        this.session = terminalSession;
    }

    @Override // android.os.Handler
    public final void handleMessage(Message message) {
        int bytesRead = 0;
        boolean hadOutput = false;
        // Reads until the buffer returns zero or less or the emulator is gone, so one message can
        // consume several 64 KiB chunks.
        while (true) {
            TerminalSession terminalSession = this.session;
            if (terminalSession.emulator == null || (bytesRead = terminalSession.outputBuffer.read(this.readBuffer, false)) <= 0) {
                break;
            }
            ReadSink readSink = this.session.emulator;
            byte[] buffer = this.readBuffer;
            readSink.getClass();
            for (int index = 0; index < bytesRead; index++) {
                readSink.feed(buffer[index]);
            }
            hadOutput = true;
        }
        // The listener is called at most once for all chunks read in this message, not once per
        // chunk.
        if (hadOutput) {
            TerminalSession updatedSession = this.session;
            updatedSession.client.getClass();
            SessionListener sessionListener = SessionRegistry.sessionListener;
            if (sessionListener != null) {
                sessionListener.invoke(updatedSession);
            }
        }
        int what = message.what;
        // Message 4 signals that the remote side has exited
        if (what == 4) {
            // Clearing busy under the lock and calling notify wakes a thread waiting on the input
            // buffer's monitor, so it is not left blocked after exit.
            SocketLock inputLock = this.session.inputBuffer;
            synchronized (inputLock) {
                inputLock.busy = false;
                inputLock.notify();
            }
            TerminalSession exitingSession = this.session;
            String exitText = (String) message.obj;
            // The exit text is stored in title and closed is reset to false, so the block below
            // feeds it to the emulator.
            exitingSession.title = exitText;
            exitingSession.closed = false;
        }
        TerminalSession currentSession = this.session;
        // Runs at most once per stored text: closed is set to true before feeding, so later
        // messages skip this block until a new exit message resets it. It needs the emulator
        // because the text is written into it.
        if (currentSession.title != null && !currentSession.closed && currentSession.emulator != null) {
            currentSession.closed = true;
            // Wakes a waiter on the output buffer the same way the input buffer was released
            // above.
            SocketLock outputLock = this.session.outputBuffer;
            synchronized (outputLock) {
                outputLock.busy = false;
                outputLock.notify();
            }
            // Empty text yields no bytes and nothing is fed, but the listener is still called.
            byte[] bytes = this.session.title.getBytes(StandardCharsets.UTF_8);
            if (bytes.length > 0) {
                ReadSink titleSink = this.session.emulator;
                int length = bytes.length;
                titleSink.getClass();
                for (int index = 0; index < length; index++) {
                    titleSink.feed(bytes[index]);
                }
            }
            TerminalSession notifiedSession = this.session;
            notifiedSession.client.getClass();
            SessionListener listener = SessionRegistry.sessionListener;
            if (listener != null) {
                listener.invoke(notifiedSession);
            }
        }
        if (what == 4) {
            TerminalSession exitedSession = this.session;
            exitedSession.client.getClass();
            Handler handler = SessionRegistry.mainHandler;
            // If no host is found for this terminal, nothing further happens.
            SessionHost sessionHost = SessionRegistry.findByTerminal(exitedSession);
            if (sessionHost != null) {
                sessionHost.state.setValue(SessionStatus.CLOSED);
                sessionHost.release();
                SessionRegistry.updateSessions();
                BaseTerminalSession baseTerminalSession = exitedSession instanceof BaseTerminalSession ? (BaseTerminalSession) exitedSession : null;
                // Walks the error and its causes.
                boolean cancelled = false;
                Throwable cause = baseTerminalSession != null ? baseTerminalSession.errorCauses : null;
                while (cause != null) {
                    String causeMessage = cause.getMessage();
                    if (cause instanceof PasswordCancelledException
                            || (causeMessage != null && causeMessage.contains("Cancelled"))) {
                        cancelled = true;
                        break;
                    }
                    // A cause that returns itself ends the walk, so a self-referencing throwable
                    // does not loop forever.
                    cause = cause.getCause() == cause ? null : cause.getCause();
                }
                // A cancelled session that the user did not close posts a DelayedAction with flag
                // 1 and stops, and the reconnect logic is skipped.
                if (cancelled && !sessionHost.closedByUser) {
                    SessionRegistry.mainHandler.post(new DelayedAction(sessionHost, (byte) 1));
                    return;
                }
                // Returns without reconnecting when there is no base session, reconnect is off,
                // the close was cancelled, the user closed it, or reconnectOnClose is set and
                // attempts is still 0.
                boolean firstCloseWithReconnect = baseTerminalSession != null && baseTerminalSession.reconnectOnClose && sessionHost.attempts == 0;
                if (baseTerminalSession == null || !baseTerminalSession.reconnectEnabled || cancelled || firstCloseWithReconnect || sessionHost.closedByUser) {
                    return;
                }
                // With auto-reconnect disabled the user is only alerted, and only when
                // SessionNotifier reports the session as new.
                if (!SettingsStore.getSettings().autoReconnect) {
                    if (SessionNotifier.isNewSession(sessionHost)) {
                        SessionNotifier.showSessionAlert(sessionHost, 5, sessionHost.name, "Disconnected");
                        return;
                    }
                    return;
                }
                // At eight or more attempts, the close handler receives null and reconnecting
                // stops.
                if (sessionHost.attempts >= 8) {
                    sessionHost.closeHandler.onClosed(null);
                    if (SessionNotifier.isNewSession(sessionHost)) {
                        SessionNotifier.showSessionAlert(sessionHost, 5, sessionHost.name, "Couldn't reconnect");
                        return;
                    }
                    return;
                }
                long[] retryDelays = AppRuntime.retryDelaysSeconds;
                // The delay index is capped at 4: attempts 2 uses retryDelaysSeconds[2] and
                // attempts 7 uses [4]. Multiplying the seconds by 1000 gives milliseconds.
                int delayIndex = Math.min(sessionHost.attempts, 4);
                long[] delaySeconds = AppRuntime.retryDelaysSeconds;
                long delayMillis = delaySeconds[delayIndex] * 1000;
                // The pending reconnect is keyed by host id and records its absolute due time,
                // which is now plus the delay.
                AppRuntime.cache.put(sessionHost.id, new PendingReconnect(sessionHost, System.currentTimeMillis() + delayMillis));
                Handler mainHandler = SessionRegistry.mainHandler;
                ReconnectTask reconnectTask = AppRuntime.sharedDefaults;
                // Removing before posting keeps at most one queued copy of the shared reconnect
                // task on the main handler.
                mainHandler.removeCallbacks(reconnectTask);
                mainHandler.post(reconnectTask);
            }
        }
    }
}
