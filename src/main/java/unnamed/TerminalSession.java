/*
 * Base terminal session that connects a byte transport to an emulator. Remote output enters
 * through appendOutput, which can record decoded text to a transcript and raise alerts for new
 * output and watched terms. It then queues the bytes in the 64 KiB output buffer and wakes the
 * handler. Keystrokes go through writeRaw into the 4 KiB input buffer, and broadcastOutput also
 * copies them to the other active sessions. The emulator is created on the first updateSize call,
 * and closeWithMessage sets finished once, after which writeRaw drops input.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import java.io.OutputStream;
import java.nio.ByteBuffer;
import java.nio.CharBuffer;
import java.nio.charset.StandardCharsets;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import java.util.UUID;

public abstract class TerminalSession {
    public final KnownHostsLookup client;
    public final Integer sessionId;
    /**
     * Bytes bound for the remote side, 4096 capacity, filled by writeRaw only while the session is
     * not finished.
     */
    public final SocketLock inputBuffer;
    /**
     * Makes onInitialSize run at most once, even if the emulator is created again after being
     * cleared.
     */
    public boolean initialized;
    public ReadSink emulator;
    /**
     * Incoming data, 65536 capacity; appendOutput returns false when it refuses a chunk.
     */
    public final SocketLock outputBuffer;
    public final SocketReaderHandler handler;
    public final byte[] escapeBuffer;
    /**
     * Set under the instance lock by closeWithMessage and read without the lock by writeRaw,
     * updateSize and broadcastOutput targets.
     */
    public volatile boolean finished;
    public boolean closed;
    /**
     * When non-null, appendOutput decodes each chunk into this transcript before queueing it.
     */
    public volatile TranscriptState transcript;
    /**
     * Its observed SessionRecord is the origin that broadcastOutput checks against the active set.
     */
    public volatile SessionObserver observer;
    public String title;

    public TerminalSession(Integer termSessionId, KnownHostsLookup client) {
        UUID.randomUUID().toString();
        this.outputBuffer = new SocketLock(65536);
        this.inputBuffer = new SocketLock(4096);
        this.escapeBuffer = new byte[5];
        this.handler = new SocketReaderHandler(this);
        this.sessionId = termSessionId;
        this.client = client;
    }

    public abstract void startProcess();

    public abstract void onInitialSize(int columns, int rows, int widthPixels, int heightPixels);

    public void onSizeChanged(int newColumns, int newRows, int widthPixels, int heightPixels) {
    }

    /**
     * Creates the emulator on the first call. Later calls always store the pixel size and touch
     * the grid only when the rows or columns differ. For example, going from 80x24 to 100x24 keeps
     * the rows and scroll region, rebuilds 100 tab stops and homes the cursor column.
     */
    public final void updateSize(int newColumns, int newRows, int widthPixels, int heightPixels) {
        ReadSink emulator = this.emulator;
        if (emulator == null) {
            this.emulator = new ReadSink(this, newColumns, newRows, widthPixels, heightPixels, this.sessionId, this.client);
            // Message 1 is the same wake-up that appendOutput sends after queueing output.
            this.handler.sendEmptyMessage(1);
            if (!this.initialized) {
                this.initialized = true;
                // The creating call returns here, so it never reaches onSizeChanged.
                onInitialSize(newColumns, newRows, widthPixels, heightPixels);
                return;
            }
            return;
        }
        emulator.pixelWidth = widthPixels;
        emulator.pixelHeight = heightPixels;
        if (emulator.rows != newRows || emulator.columns != newColumns) {
            // A grid below 2x2 is reported and dropped. The pixel size is already stored, but
            // rows, columns and onSizeChanged are left alone.
            if (newColumns < 2 || newRows < 2) {
                InternalErrors.report("rows=" + newRows + ", columns=" + newColumns);
                return;
            }
            if (emulator.rows != newRows) {
                emulator.rows = newRows;
                // A row change resets the scroll region to the full screen, from 0 to newRows.
                emulator.scrollTop = 0;
                emulator.scrollBottom = newRows;
            }
            if (emulator.columns != newColumns) {
                int oldColumns = emulator.columns;
                emulator.columns = newColumns;
                boolean[] oldTabStop = emulator.tabStops;
                emulator.tabStops = new boolean[newColumns];
                // Tab stops every 8 columns, except the first one.
                for (int i = 0; i < emulator.columns; i++) {
                    emulator.tabStops[i] = (i & 7) == 0 && i != 0;
                }
                // Old stops overwrite the defaults for the shared columns, so custom stops
                // survive. For example, going from 80 to 100 columns keeps the old stops for 0 to
                // 79 and adds the defaults at 80, 88 and 96.
                System.arraycopy(oldTabStop, 0, emulator.tabStops, 0, Math.min(oldColumns, newColumns));
                // The cursor column resets on any width change, including a wider one.
                emulator.cursorColumn = 0;
                emulator.columnLimit = emulator.columns;
            }
            emulator.updateLayout();
        }
        // The subclass hears about resizes only while the session is running.
        if (!this.finished) {
            onSizeChanged(newColumns, newRows, widthPixels, heightPixels);
        }
    }

    /**
     * Transcript work runs before the output buffer write. A refused chunk is therefore already
     * logged and scanned, yet the method returns false and the handler is not woken.
     */
    public final boolean appendOutput(byte[] data, int length) {
        TranscriptState state = this.transcript;
        if (state != null) {
            state.lastOutputTime = System.currentTimeMillis();
            ByteBuffer byteBuf = state.byteBuffer;
            // Bytes left over from the previous chunk are placed in front of the new data, so a
            // character split across chunks decodes whole.
            ByteBuffer bb = ByteBuffer.allocate(byteBuf.position() + length);
            byteBuf.flip();
            bb.put(byteBuf);
            byteBuf.clear();
            bb.put(data, 0, length);
            bb.flip();
            CharBuffer cb = CharBuffer.allocate(bb.remaining() + 1);
            // With endOfInput false, the decoder stops before an incomplete trailing sequence
            // instead of replacing it.
            state.decoder.decode(bb, cb, false);
            // For example, 2 undecoded trailing bytes are kept for the next call, while a leftover
            // of 16 or more bytes is not kept.
            int remaining = bb.remaining();
            // Keep an incomplete trailing sequence for the next chunk.
            if (remaining >= 1 && remaining < 16) {
                byteBuf.put(bb);
            }
            cb.flip();
            String text = cb.toString();
            // The stream is used under the state's lock. If encoding or writing throws, the
            // Throwable is captured and the transcript is closed instead of the exception
            // propagating.
            synchronized (state) {
                OutputStream outputStream = state.stream;
                if (outputStream != null) {
                    Object obj;
                    try {
                        EscapeFilter encoder = state.encoder;
                        byte[] bytes = encoder.encode(text).getBytes(dp.a);
                        outputStream.write(bytes);
                        obj = co2.a;
                    } catch (Throwable th) {
                        obj = new hw1(th);
                    }
                    if (iw1.a(obj) != null) {
                        state.close();
                    }
                }
            }
            Context context = SessionNotifier.appContext;
            // Alerts and flags are raised only while SessionNotifier.isNewSession holds for the
            // session.
            if (SessionNotifier.isNewSession(state.session)) {
                if (((Boolean) state.session.bellFlow.getValue()).booleanValue()) {
                    state.hadOutput = true;
                }
                // notified stops the new-output alert from repeating on later chunks of the same
                // transcript state.
                if (((Boolean) state.session.outputFlow.getValue()).booleanValue() && !state.notified) {
                    state.notified = true;
                    SessionRecord session = state.session;
                    SessionNotifier.showSessionAlert(session, 0, session.title, "New output");
                }
                ConnectionParams connectionParams = state.session.params;
                List list = connectionParams == null ? null : connectionParams.watch;
                if (list == null) {
                    list = y90.a;
                }
                // Alert when a watched term shows up in recent output.
                if (!list.isEmpty()) {
                    // Filtered text joins a rolling buffer of at most 400 characters, so a term
                    // split across chunks can still match.
                    String clean = state.filter.encode(text).concat(((StringBuilder) state.filter.pending).toString());
                    StringBuilder lineBuffer = state.lineBuffer;
                    lineBuffer.append(clean);
                    // For example, a 450-character buffer loses its first 50 characters.
                    if (lineBuffer.length() > 400) {
                        lineBuffer.delete(0, lineBuffer.length() - 400);
                    }
                    Iterator it = list.iterator();
                    while (true) {
                        if (!it.hasNext()) {
                            break;
                        }
                        String term = (String) it.next();
                        // A non-negative result means a match. Only the first matching term
                        // alerts, and then the buffer is emptied so the same text cannot alert
                        // again.
                        int hit = la2.u0(lineBuffer, term, 0, true, 2);
                        if (hit >= 0) {
                            String ctx = lineBuffer.substring(Math.max(0, la2.x0(lineBuffer, '\n', hit, 4) + 1));
                            String preview = la2.K0(la2.G0(ctx, '\n', ctx)).toString();
                            Context context2 = SessionNotifier.appContext;
                            SessionRecord session = state.session;
                            SessionNotifier.showSessionAlert(session, 2, "\u201c" + term + "\u201d in " + session.title, preview);
                            lineBuffer.setLength(0);
                            break;
                        }
                    }
                }
            }
        }
        boolean written = this.outputBuffer.write(data, length);
        if (!written) {
            return false;
        }
        this.handler.sendEmptyMessage(1);
        return true;
    }

    /**
     * Writes the bytes to this session, then copies them to every other unfinished session in the
     * active set, but only if this session is active itself. The origin is skipped so it is not
     * written twice.
     */
    public final void broadcastOutput(byte[] bytes, int length) {
        writeRaw(bytes, length);
        SessionObserver actual = this.observer;
        if (actual != null) {
            SessionRecord origin = (SessionRecord) actual.observed;
            Set<Integer> activeSet = (Set<Integer>) SessionRegistry.activeIds.getValue();
            if (activeSet.contains(origin.id)) {
                // Forward the same bytes to every other session in the active set.
                byte[] copy = kg.b0(bytes, 0, length);
                for (SessionRecord target : (List<SessionRecord>) SessionRegistry.sessionsState.getValue()) {
                    int targetId = target.id;
                    if (targetId != origin.id && activeSet.contains(targetId) && !target.getEmulatorState().finished) {
                        target.getEmulatorState().writeRaw(copy, copy.length);
                    }
                }
            }
        }
    }

    /**
     * Treats text as remote output, UTF-8 encoded, so it goes through the transcript, the alerts
     * and the output buffer.
     */
    public final void writeString(String str) {
        byte[] bytesFromString = str.getBytes(StandardCharsets.UTF_8);
        appendOutput(bytesFromString, bytesFromString.length);
    }

    /**
     * Sends text toward the remote side as UTF-8; null is ignored.
     */
    public final void writeIfNotNull(String str) {
        if (str == null) {
            return;
        }
        byte[] bytesFromString = str.getBytes(StandardCharsets.UTF_8);
        writeRaw(bytesFromString, bytesFromString.length);
    }

    /**
     * Callers pass the byte count as the second argument. Writes after finish are dropped without
     * notice.
     */
    public final void writeRaw(byte[] data, int offset) {
        if (!this.finished) {
            this.inputBuffer.write(data, offset);
            return;
        }
    }

    /**
     * Checking and setting the flag under the lock means only the first caller posts message 4. A
     * null message is sent as an empty string.
     */
    public final void closeWithMessage(String message) {
        synchronized (this) {
            if (this.finished) {
                return;
            }
            this.finished = true;
        }
        Handler handler = this.handler;
        handler.sendMessage(handler.obtainMessage(4, message == null ? "" : message));
    }

    /**
     * Raises an error alert for the session's record, if one exists. The title is "title: tag", or
     * just the title when the tag is empty.
     */
    public final void logError(String tag, String message) {
        Handler mainHandler = SessionRegistry.mainHandler;
        SessionRecord sessionRecord = SessionRegistry.findByTerminal(this);
        if (sessionRecord != null) {
            String str = tag.length() == 0 ? sessionRecord.title : sessionRecord.title + ": " + tag;
            // In this case the alert is shown immediately, with the tag as the message when the
            // message is empty.
            if (SessionNotifier.isNewSession(sessionRecord)) {
                if (message.length() == 0) {
                    message = tag;
                }
                SessionNotifier.showSessionAlert(sessionRecord, 4, str, message);
                return;
            }
            long currentTime = System.currentTimeMillis();
            long elapsed = currentTime - sessionRecord.lastAlertAt;
            // Otherwise the AlertTask is posted at most once per 10 seconds per record. For
            // example, calls at 0 s, 4 s and 12 s post at 0 s and 12 s, because lastAlertAt
            // changes only when a post happens.
            if (elapsed < 10000) {
                return;
            }
            sessionRecord.lastAlertAt = currentTime;
            SessionRegistry.mainHandler.post(new AlertTask(str, message, (byte) 9));
        }
    }

    /** The program set the window title (OSC 0/2): it becomes the session's title. */
    public void titleChanged(String newTitle) {
        SessionRecord record = SessionRegistry.findByTerminal(this);
        if (record != null && newTitle != null) {
            record.titleState.setValue(newTitle);
        }
    }

    /**
     * A remote program asked to put text on the clipboard (OSC 52): done, refused or asked about first, as the
     * remoteClipboard setting says.
     */
    public void clipboardWrite(String text) {
        RemoteClipboardMode mode = SettingsStore.get().remoteClipboard;
        // Empty text is ignored in every mode.
        if (mode == RemoteClipboardMode.DENY || text.length() == 0) {
            return;
        }
        Runnable copy = () -> {
            android.content.Context context = SessionRegistry.appContext;
            if (context == null) return;
            android.content.ClipboardManager clipboard = context.getSystemService(android.content.ClipboardManager.class);
            if (clipboard != null) clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Whelk", text));
        };
        // ALLOW copies right away on the main thread; any other mode that is not DENY asks first.
        if (mode == RemoteClipboardMode.ALLOW) {
            SessionRegistry.mainHandler.post(copy);
            return;
        }
        SessionRecord record = SessionRegistry.findByTerminal(this);
        if (record == null) return;
        // The preview is capped at 200 characters plus an ellipsis.
        String preview = text.length() > 200 ? text.substring(0, 200) + "\u2026" : text;
        // The answer is awaited on a daemon thread, and only the exact reply "yes" posts the copy
        // to the main handler.
        Thread ask = new Thread(() -> {
            if ("yes".equals(PasswordDialogs.ask(new ConfirmRequest(record.id, record.title + " wants to copy to the clipboard",
                    preview, "Copy", "Don't copy")))) {
                SessionRegistry.mainHandler.post(copy);
            }
        }, "ClipboardAsk");
        ask.setDaemon(true);
        ask.start();
    }

    /** The program rang the bell: an alert while away ("Notify on bell when away"), else a short buzz ("Vibrate on bell"). */
    public void onBell() {
        SessionRecord record = SessionRegistry.findByTerminal(this);
        // Vibration happens only when a record exists and isNewSession is false.
        if (record != null && SessionNotifier.isNewSession(record)) {
            if (SettingsStore.getSettings().notifyBellWhenAway) SessionNotifier.showSessionAlert(record, 1, record.title, "Bell");
        } else if (record != null && SettingsStore.getSettings().vibrateOnBell && SessionNotifier.appContext != null) {
            // One 50 ms pulse at the default amplitude.
            SessionNotifier.appContext.getSystemService(android.os.Vibrator.class).vibrate(android.os.VibrationEffect.createOneShot(50, -1));
        }
    }

    /** Ends the session if it is still running; subclasses close their transport or process. */
    public void finishIfRunning() {
        closeWithMessage(null);
    }

    /**
     * Passes this session to the global SessionConfig when one is set.
     */
    public final void invokeCallback() {
        SessionConfig callback = SessionRegistry.sessionConfig;
        if (callback != null) {
            callback.invoke(this);
        }

    }
}
