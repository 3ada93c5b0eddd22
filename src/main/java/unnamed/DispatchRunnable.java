package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.os.Trace;
import android.util.Log;
import android.view.ActionMode;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.rm.whelk.WhelkApp;

import java.io.File;
import java.io.IOException;
import java.lang.reflect.Method;
import java.net.Socket;
import java.nio.MappedByteBuffer;
import java.util.Iterator;

import net.schmizz.sshj.connection.channel.direct.LocalPortForwarder;

/**
 * Runs one of many small tasks chosen by kind; target is cast to the type that kind expects, so a
 * mismatched target and kind throws ClassCastException when run.
 */
public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public DispatchRunnable(Object target, byte kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        Object obj = this.target;
        switch (this.kind) {
            case 0:
                ((ScheduledTask) obj).execute();
                return;
            case 1: {
                Activity activity = (Activity) obj;
                if (!activity.isFinishing()) {
                    Handler handler = ActivityRecreator.handler;
                    Method method = ActivityRecreator.recreateMethod;
                    int sdk = Build.VERSION.SDK_INT;
                    // From API 28 the platform recreate is used directly; older levels try to wrap
                    // the recreate with temporary lifecycle callbacks first.
                    if (sdk >= 28) {
                        activity.recreate();
                    } else {
                        // The wrapped path needs the reflected method on API 27, and at least one
                        // of the two fields on any level; otherwise it goes straight to the plain
                        // recreate.
                        fallback:
                        if ((sdk != 27 || method != null)
                                && (ActivityRecreator.attachField != null || ActivityRecreator.fallbackField != null)) {
                            try {
                                Object activityClient = ActivityRecreator.activityClientMap.get(activity);
                                // A missing client or token skips the wrapped path and ends in the
                                // plain recreate below.
                                if (activityClient == null) {
                                    break fallback;
                                }
                                Object token = ActivityRecreator.tokenMap.get(activity);
                                if (token == null) {
                                    break fallback;
                                }
                                Application application = activity.getApplication();
                                LifecycleCallbacks lifecycleCallbacks = new LifecycleCallbacks(activity);
                                // The callbacks are registered before the recreate starts, and the
                                // second post sits in finally, so it is queued whether the invoke
                                // returns or throws.
                                application.registerActivityLifecycleCallbacks(lifecycleCallbacks);
                                handler.post(new PostRunnable(lifecycleCallbacks, activityClient, (byte) 1, false));
                                try {
                                    if (sdk == 27) {
                                        // Reflection passes these nine arguments by position, so
                                        // their count and order must match the reflected method on
                                        // API 27.
                                        method.invoke(token, activityClient, null, null, 0, Boolean.FALSE, null, null, Boolean.FALSE, Boolean.FALSE);
                                    } else {
                                        activity.recreate();
                                    }
                                } finally {
                                    handler.post(new PostRunnable(application, lifecycleCallbacks, (byte) 2, false));
                                }
                                return;
                            } catch (Throwable th) {
                                // Any failure falls back to a plain recreate below.
                            }
                        }
                        activity.recreate();
                    }
                }
                return;
            }
            case 2: {
                SemanticsTracker semanticsTracker = (SemanticsTracker) obj;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    semanticsTracker.owner.measureAndLayout(true);
                } finally {
                    Trace.endSection();
                }
                Trace.beginSection("Compose:semantics:checkForSemanticsChanges");
                try {
                    semanticsTracker.checkForSemanticsChanges();
                } finally {
                    Trace.endSection();
                }
                // Cleared only after both phases finish; if either throws, the flag stays true.
                semanticsTracker.pendingSemantics = false;
                return;
            }
            case 3: {
                ContentCaptureTracker tracker = (ContentCaptureTracker) obj;
                boolean hasChanges = tracker.hasChanges();
                AndroidOwner owner = tracker.owner;
                // With no changes nothing runs, and dirty is left as it is.
                if (hasChanges) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        owner.measureAndLayout(true);
                        ProbeTable table = tracker.table;
                        int[] keys = table.keys;
                        long[] metadata = table.metadata;
                        // The last metadata word is never scanned; a table with fewer than two
                        // words skips the walk.
                        int lastGroup = metadata.length - 2;
                        // Walk every occupied slot of the open-addressing table, eight slots per metadata word.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // A group is skipped only when every control byte has its high bit
                                // set and its lowest bit clear; any other group is scanned byte by
                                // byte.
                                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // Every group scans 8 slots except the last, which scans 7;
                                    // with lastGroup 2, groups 0 and 1 scan 8 and group 2 scans 7.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        // A control byte below 128 marks an occupied slot; its key
                                        // sits at group * 8 + slot, so group 2 slot 3 reads
                                        // keys[19].
                                        if ((word & 255) < 128) {
                                            int viewId = keys[(group << 3) + slot];
                                            // Each recorded id missing from the current set adds
                                            // one disappear event and emits one change signal.
                                            if (!tracker.currentSet().contains(viewId)) {
                                                tracker.pendingEvents.add(new CaptureEvent(viewId, tracker.timestamp, EventType.VIEW_DISAPPEAR, null));
                                                tracker.changeSignal.emit(Unit.INSTANCE);
                                            }
                                        }
                                        word >>= 8;
                                        slot++;
                                    }
                                    if (slotCount != 8) {
                                        break;
                                    }
                                }
                                if (group == lastGroup) {
                                    break;
                                }
                                group++;
                            }
                        }
                        Trace.beginSection("ContentCapture:sendAppearEvents");
                        try {
                            tracker.sendAppearEvents(owner.getSemanticsOwner().rootNode(), tracker.root);
                        } finally {
                            Trace.endSection();
                        }
                        // Runs after the appear events, so both disappear and appear events are
                        // flushed together; dirty resets only if nothing above threw.
                        tracker.flush(tracker.currentSet());
                        tracker.clear();
                        tracker.dirty = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 4: {
                ActionMode actionMode = ((ActionHolder) obj).actionMode;
                if (actionMode != null) {
                    actionMode.finish();
                }
                return;
            }
            case 5: {
                Holder holder = (Holder) obj;
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    runnable.run();
                    // Cleared only after run returns; if the runnable throws, it stays pending and
                    // runs again on the next dispatch.
                    holder.pending = null;
                    return;
                }
                return;
            }
            case 6:
                FontCallbacks.dispatch((FontCallbacks) obj);
                return;
            case 7: {
                FileWatcher fileWatcher = (FileWatcher) obj;
                File file = fileWatcher.file;
                if (file.lastModified() != fileWatcher.lastModified) {
                    // The new time is stored before the listener runs, so a listener that throws
                    // is not called again for the same change.
                    fileWatcher.lastModified = file.lastModified();
                    fileWatcher.listener.invoke(file);
                }
                return;
            }
            case 8: {
                FontLoader fontLoader = (FontLoader) obj;
                // With no callback left, the font is not fetched at all.
                synchronized (fontLoader.lock) {
                    if (fontLoader.callback == null) {
                        return;
                    }
                }
                Throwable failure;
                try {
                    FontResult fetchFont = fontLoader.fetchFont();
                    int statusCode = fetchFont.statusCode;
                    if (statusCode == 2) {
                        synchronized (fontLoader.lock) {
                        }
                    }
                    // Only status 0 builds the typeface; any other status throws and is reported
                    // through onFailed below.
                    if (statusCode == 0) {
                        MetadataHolder metadataHolder;
                        try {
                            int traceFlag = TraceSupport.flag;
                            Trace.beginSection("EmojiCompat.FontRequestEmojiCompatConfig.buildTypeface");
                            Context context = fontLoader.context;
                            FontResult[] fontResults = {fetchFont};
                            FontHandler typefaceImpl = TypefaceFactory.impl;
                            Tracing.begin("TypefaceCompat.createFromFontInfo");
                            Typeface typeface;
                            try {
                                typeface = TypefaceFactory.impl.createFromFontInfo(context, fontResults, 0);
                            } finally {
                                Trace.endSection();
                            }
                            MappedByteBuffer buffer = FontFiles.mmap(fontLoader.context, fetchFont.uri);
                            // A missing buffer or typeface is reported as a failure through the
                            // same onFailed path.
                            if (buffer == null || typeface == null) {
                                throw new RuntimeException("Unable to open file.");
                            }
                            try {
                                Trace.beginSection("EmojiCompat.MetadataRepo.create");
                                metadataHolder = new MetadataHolder(typeface, MetadataReader.read(buffer));
                            } catch (Throwable error) {
                                // Each catch ends the section opened in its try before rethrowing,
                                // so every beginSection keeps a matching endSection.
                                int innerTraceFlag = TraceSupport.flag;
                                Trace.endSection();
                                throw error;
                            }
                            Trace.endSection();
                        } catch (Throwable error) {
                            int outerTraceFlag = TraceSupport.flag;
                            Trace.endSection();
                            throw error;
                        }
                        Trace.endSection();
                        // The callback is read and called under the lock, so a concurrent change
                        // to it cannot fall between the check and the call.
                        synchronized (fontLoader.lock) {
                            FontHandler callback = fontLoader.callback;
                            if (callback != null) {
                                callback.onLoaded(metadataHolder);
                            }
                        }
                        // An exception from onLoaded or finish is caught below, so onFailed and
                        // finish then also run.
                        fontLoader.finish();
                        return;
                    } else {
                        throw new RuntimeException("fetchFonts result is not OK. (" + statusCode + ")");
                    }
                } catch (Throwable th) {
                    failure = th;
                }
                synchronized (fontLoader.lock) {
                    FontHandler callback = fontLoader.callback;
                    if (callback != null) {
                        callback.onFailed(failure);
                    }
                }
                fontLoader.finish();
                return;
            }
            case 9: {
                Iterator iterator = ((Ticker) obj).trackers.iterator();
                // At most one refresh per run, and only when the collection is not empty.
                if (iterator.hasNext()) {
                    iterator.next();
                    Tracker.refresh();
                }
                return;
            }
            case 10: {
                LifecycleState lifecycleState = (LifecycleState) obj;
                LifecycleDispatcher dispatcher = lifecycleState.dispatcher;
                // ON_PAUSE is sent only when nothing is resumed; ON_STOP also needs nothing
                // started and a pause already sent.
                if (lifecycleState.resumedCount == 0) {
                    lifecycleState.pauseSent = true;
                    dispatcher.handleEvent(LifecycleEvent.ON_PAUSE);
                }
                if (lifecycleState.startedCount == 0 && lifecycleState.pauseSent) {
                    dispatcher.handleEvent(LifecycleEvent.ON_STOP);
                    lifecycleState.stopSent = true;
                    return;
                }
                return;
            }
            case 11:
                DeferredAction.perform((DeferredAction) obj);
                return;
            case 12: {
                Acceptor acceptor = (Acceptor) obj;
                // Each socket goes to the executor so accepting is not blocked; an IOException,
                // such as from a closed server socket, ends the loop without a log.
                while (!acceptor.stopped) {
                    try {
                        Socket socket = acceptor.serverSocket.accept();
                        acceptor.executor.execute(new ConnectionTask(acceptor, socket, (byte) 10));
                    } catch (IOException e) {
                        return;
                    }
                }
                return;
            }
            case 13: {
                View view = (View) obj;
                ((InputMethodManager) view.getContext().getSystemService("input_method")).showSoftInput(view, 0);
                return;
            }
            case 14: {
                LocalPortForwarder localPortForwarder = (LocalPortForwarder) obj;
                try {
                    // Blocks while listening; an IOException ends the task silently.
                    localPortForwarder.listen();
                } catch (IOException e) {
                }
                return;
            }
            case 15: {
                Vault vault = (Vault) ((Ref) obj).value;
                try {
                    File file = VaultStore.file;
                    if (file == null) {
                        Common.throwUninitialized("file");
                        throw null;
                    }
                    // Any Exception while encoding or writing is logged and not rethrown, so the
                    // vault is left unsaved.
                    byte[] bytes = Vault.json.encodeToString((ValueSerializer) Vault.Companion.serializer(), vault).getBytes(TextEncoding.charset);
                    PrefsKeyStore.writeEncrypted(file, bytes);
                } catch (Exception e) {
                    Log.e("Store", "Can't save the vault", e);
                }
                return;
            }
            case 16: {
                TelnetConnection telnetConnection = (TelnetConnection) obj;
                if (telnetConnection != null) {
                    telnetConnection.close();
                    return;
                }
                return;
            }
            case 17: {
                ChainTask chainTask = (ChainTask) obj;
                TintHolder tintHolder = chainTask.holder;
                chainTask.pending = null;
                KeyQueue keyQueue = chainTask.queue;
                View view = chainTask.view;
                // When another view that edits text holds focus, the queued updates are dropped
                // without effect.
                if (!view.isFocused()) {
                    View focused = view.getRootView().findFocus();
                    if (focused != null && focused.onCheckIsTextEditor()) {
                        keyQueue.clear();
                        return;
                    }
                }
                Object[] items = keyQueue.items;
                int size = keyQueue.size;
                Boolean restartState = null;
                Boolean keyboardVisible = null;
                // Later entries override earlier ones. Ordinal 0 sets restart and keyboard to
                // true, ordinal 1 sets both to false, and ordinals 2 and 3 set only the keyboard,
                // unless restart is already false.
                for (int index = 0; index < size; index++) {
                    IndicationUpdater updater = (IndicationUpdater) items[index];
                    int ordinal = updater.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                Unreachable.fail();
                                return;
                            } else if (!Common.areEqual(restartState, Boolean.FALSE)) {
                                keyboardVisible = updater == IndicationUpdater.ShowKeyboard;
                            }
                        } else {
                            restartState = Boolean.FALSE;
                            keyboardVisible = restartState;
                        }
                    } else {
                        restartState = Boolean.TRUE;
                        keyboardVisible = restartState;
                    }
                }
                keyQueue.clear();
                // A true restart runs before show or hide, and a false restart runs after it; the
                // order of these three steps matters.
                if (Common.areEqual(restartState, Boolean.TRUE)) {
                    ((InputMethodManager) ((LazyValue) tintHolder.inputMethodManager).getValue()).restartInput((View) tintHolder.view);
                }
                if (keyboardVisible != null) {
                    if (keyboardVisible.booleanValue()) {
                        ((Controller) ((Controller) tintHolder.controller).delegate).show();
                    } else {
                        ((Controller) ((Controller) tintHolder.controller).delegate).hide();
                    }
                }
                if (Common.areEqual(restartState, Boolean.FALSE)) {
                    ((InputMethodManager) ((LazyValue) tintHolder.inputMethodManager).getValue()).restartInput((View) tintHolder.view);
                }
                return;
            }
            default: {
                WhelkApp whelkApp = (WhelkApp) obj;
                int appState = WhelkApp.state;
                // 86,400,000 ms is 24 hours, so anything last modified more than a day ago is a
                // candidate.
                long cutoff = System.currentTimeMillis() - 86400000L;
                Splitter tree = new Splitter(new File(whelkApp.getCacheDir(), "sftp"));
                Walker walker = new FileWalkIterator(tree);
                // Delete cached sftp files and empty folders older than a day, keeping the root folder.
                while (walker.hasNext()) {
                    File file = (File) walker.next();
                    if (file.lastModified() < cutoff) {
                        if (!file.isFile()) {
                            String[] list = file.list();
                            // A null listing or a non-empty folder is kept; only files and empty
                            // folders are deleted.
                            if (list == null || list.length != 0) {
                                continue;
                            }
                        }
                        // Any entry named sftp is kept at any depth, not only the root folder.
                        if (!Common.areEqual(file.getName(), "sftp")) {
                            file.delete();
                        }
                    }
                }
                return;
            }
        }
    }
}
