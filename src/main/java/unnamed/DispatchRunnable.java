/*
 * Runs one of several unrelated jobs on a stored target object, picked by a byte code given at
 * construction. run switches on the code, casts the target to the type that job needs and performs
 * the job once. The jobs are: activity recreation, Compose semantics and content-capture change
 * checks, file watching, a socket accept loop, port forwarding, saving the vault, closing a telnet
 * connection, soft keyboard control and pruning an sftp cache. Any code without its own case falls
 * to the cache-pruning branch, which casts the target to WhelkApp. Nothing here changes after
 * construction; all state lives in the targets.
 */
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

public final class DispatchRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    /**
     * A target whose type does not match the code's case makes run throw ClassCastException.
     */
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
                // Recreates the activity unless it is finishing; androidx's ActivityCompat.recreate runs the
                // platform recreate on API 28+ and the lifecycle-safe path below that.
                Activity activity = (Activity) obj;
                if (!activity.isFinishing()) {
                    androidx.core.app.ActivityCompat.recreate(activity);
                }
                return;
            }
            case 2: {
                SemanticsTracker semanticsTracker = (SemanticsTracker) obj;
                Trace.beginSection("Compose:semantics:measureAndLayout");
                try {
                    // Layout is brought up to date before semantics are compared, so the check
                    // sees the current tree. Each step closes its trace section in finally.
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
                // Cleared only after both steps return; if either throws, pendingSemantics stays
                // true.
                semanticsTracker.pendingSemantics = false;
                return;
            }
            case 3: {
                ContentCaptureTracker tracker = (ContentCaptureTracker) obj;
                // When hasChanges is false nothing runs, including the layout pass and the flush.
                boolean hasChanges = tracker.hasChanges();
                AndroidOwner owner = tracker.owner;
                if (hasChanges) {
                    Trace.beginSection("ContentCapture:changeChecker");
                    try {
                        owner.measureAndLayout(true);
                        ProbeTable table = tracker.table;
                        int[] keys = table.keys;
                        long[] metadata = table.metadata;
                        // With fewer than two metadata words lastGroup is negative, and the scan
                        // is skipped.
                        int lastGroup = metadata.length - 2;
                        // Walk every occupied slot of the open-addressing table, eight slots per metadata word.
                        if (lastGroup >= 0) {
                            int group = 0;
                            while (true) {
                                long word = metadata[group];
                                // Only words for which this masked test differs from the mask are
                                // scanned slot by slot. The rest are passed over without reading
                                // keys.
                                if (((~word << 7) & word & -9187201950435737472L) != -9187201950435737472L) {
                                    // slotCount is 8 for every group before the last and 7 for the
                                    // last. With group 2 and lastGroup 3, ~(-1) is 0 and 0 >>> 31
                                    // is 0. With group 3, ~0 is -1, and its top bit shifted down
                                    // is 1.
                                    int slotCount = 8 - (~(group - lastGroup) >>> 31);
                                    int slot = 0;
                                    while (slot < slotCount) {
                                        // A low byte under 128 marks an occupied slot. Its key is
                                        // the view id at index group * 8 + slot.
                                        if ((word & 255) < 128) {
                                            int viewId = keys[(group << 3) + slot];
                                            // An id that was tracked but is no longer in the
                                            // current set gets a disappear event, and the signal
                                            // is emitted once for each such id.
                                            if (!tracker.currentSet().contains(viewId)) {
                                                tracker.pendingEvents.add(new CaptureEvent(viewId, tracker.timestamp, EventType.VIEW_DISAPPEAR, null));
                                                tracker.changeSignal.emit(Unit.INSTANCE);
                                            }
                                        }
                                        // Shifting moves the next slot's byte into the low eight
                                        // bits.
                                        word >>= 8;
                                        slot++;
                                    }
                                    // A short count only happens on the last group, so the scan
                                    // ends there.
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
                            // Disappear events are queued before appear events are sent from the
                            // semantics root.
                            tracker.sendAppearEvents(owner.getSemanticsOwner().rootNode(), tracker.root);
                        } finally {
                            Trace.endSection();
                        }
                        // The current set is passed to flush before clear runs. dirty is reset
                        // only if every step above returned without throwing.
                        tracker.flush(tracker.currentSet());
                        tracker.clear();
                        tracker.dirty = false;
                    } finally {
                        Trace.endSection();
                    }
                }
                return;
            }
            case 5: {
                Holder holder = (Holder) obj;
                Runnable runnable = holder.pending;
                if (runnable != null) {
                    // pending is cleared only after it runs, so a runnable that throws stays
                    // pending.
                    runnable.run();
                    holder.pending = null;
                    return;
                }
                return;
            }
            case 7: {
                FileWatcher fileWatcher = (FileWatcher) obj;
                File file = fileWatcher.file;
                // The listener fires only when the modification time differs from the last one
                // seen. The stored time is updated before the listener is called.
                if (file.lastModified() != fileWatcher.lastModified) {
                    fileWatcher.lastModified = file.lastModified();
                    fileWatcher.listener.invoke(file);
                }
                return;
            }
            case 11:
                DeferredAction.perform((DeferredAction) obj);
                return;
            case 12: {
                SocksServer acceptor = (SocksServer) obj;
                // accept blocks, so stopped is only checked between connections. An IOException
                // from accept, such as from closing the server socket, ends the loop.
                while (!acceptor.stopped) {
                    try {
                        Socket socket = acceptor.serverSocket.accept();
                        // Each accepted socket is handled on the executor as a ConnectionTask with
                        // code 10, so the loop goes straight back to accept.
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
                    // listen blocks for as long as the forwarder serves. An IOException just ends
                    // the job without being reported.
                    localPortForwarder.listen();
                } catch (IOException e) {
                }
                return;
            }
            case 15: {
                // The target is a Ref whose value holds the vault to save.
                Vault vault = (Vault) ((Ref) obj).value;
                try {
                    File file = VaultStore.file;
                    // An unset store file ends in an exception, which the catch below logs like
                    // any other failure, so nothing is written.
                    if (file == null) {
                        Common.throwUninitialized("file");
                        throw null;
                    }
                    byte[] bytes = Vault.json.encodeToString((ValueSerializer) Vault.Companion.serializer(), vault).getBytes(java.nio.charset.StandardCharsets.UTF_8);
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
                // Clearing pending happens before any early return, so every path leaves it null.
                chainTask.pending = null;
                KeyQueue keyQueue = chainTask.queue;
                View view = chainTask.view;
                // If this view lacks focus and some other text editor has it, all queued requests
                // are dropped without acting on them.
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
                // Requests are folded in queue order. Code 0 sets restart to true and the keyboard
                // to show. Code 1 sets restart to false and the keyboard to hide. Codes 2 and 3
                // set show or hide by whether that entry is ShowKeyboard, unless restart is
                // already false. Example: [1, 2] gives restart false and hide, since the code 2
                // entry is ignored.
                for (int index = 0; index < size; index++) {
                    IndicationUpdater updater = (IndicationUpdater) items[index];
                    int ordinal = updater.ordinal();
                    if (ordinal != 0) {
                        if (ordinal != 1) {
                            if (ordinal != 2 && ordinal != 3) {
                                // Any other ordinal ends the job before the queue is cleared, so
                                // those requests stay queued.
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
                // Input is restarted before show or hide when restart is true, and after it when
                // restart is false. With no entries both stay null and nothing is called.
                if (Common.areEqual(restartState, Boolean.TRUE)) {
                    ((InputMethodManager) ((kotlin.Lazy) tintHolder.inputMethodManager).getValue()).restartInput((View) tintHolder.view);
                }
                if (keyboardVisible != null) {
                    if (keyboardVisible.booleanValue()) {
                        ((Controller) ((Controller) tintHolder.controller).delegate).show();
                    } else {
                        ((Controller) ((Controller) tintHolder.controller).delegate).hide();
                    }
                }
                if (Common.areEqual(restartState, Boolean.FALSE)) {
                    ((InputMethodManager) ((kotlin.Lazy) tintHolder.inputMethodManager).getValue()).restartInput((View) tintHolder.view);
                }
                return;
            }
            default: {
                WhelkApp whelkApp = (WhelkApp) obj;
                // 86400000 ms is 24 hours, so the cutoff is one day before now.
                long cutoff = System.currentTimeMillis() - 86400000L;
                // Bottom-up, so a folder is looked at after its contents.
                Iterator<File> walker = kotlin.io.FilesKt.walk(new File(whelkApp.getCacheDir(), "sftp"),
                        kotlin.io.FileWalkDirection.BOTTOM_UP).iterator();
                // Delete cached sftp files and empty folders older than a day, keeping the root folder.
                while (walker.hasNext()) {
                    File file = walker.next();
                    if (file.lastModified() < cutoff) {
                        // A folder is deleted only when it lists as empty. A folder that still has
                        // entries, or whose list returns null, is skipped.
                        if (!file.isFile()) {
                            String[] list = file.list();
                            if (list == null || list.length != 0) {
                                continue;
                            }
                        }
                        // The name test also keeps any nested entry called sftp, not just the
                        // root.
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
