// The file browser of an SSH connection over SFTP (the connection menu's "Files"): its own SSH connection (opened
// with the screen, closed when it leaves), the folder shown and its entries, the folder menu, each entry's menu and
// the dialogs they ask through. Network work runs on one worker thread; the holders change on the main thread.
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

/**
 * One instance is remembered per screen. It serves as the row callbacks for the entries list, as
 * the DisposableEffect lambda and as its own dispose result.
 */
public final class FileBrowser implements kv1, Function1<Object, Object>, androidx.compose.runtime.DisposableEffectResult {
    public final String connectionId;
    public final Context context;
    /**
     * Stays null until the first listing lands, so up and refresh do nothing before then.
     */
    public final dd1 path = (dd1) y60.H(null);
    /**
     * Replaced as a whole by each listing and never changed in place.
     */
    public final dd1 entries = (dd1) y60.H(new ArrayList<>());
    /** The status line: "Connecting…", a transfer's progress or result, an error. */
    public final dd1 message = (dd1) y60.H("Connecting…");
    /** The entry whose menu is open, and whether the folder menu is. */
    public final dd1 menuFor = (dd1) y60.H(null);
    /**
     * The folder menu closes by being set back to FALSE.
     */
    public final dd1 folderMenu = (dd1) y60.H(Boolean.FALSE);
    /** The open dialog ("goto", "mkdir", "rename", "delete" or null), its entry and its text. */
    public final dd1 dialog = (dd1) y60.H(null);
    public final dd1 dialogFor = (dd1) y60.H(null);
    public final dd1 text = (dd1) y60.H("");
    /**
     * Set on the worker thread from the server's canonical form of ".". Until then, the folder
     * menu's home item does nothing, because go ignores null.
     */
    public String home;
    /**
     * Stored before connect runs, so dispose can still close a connection whose setup failed.
     */
    public SshConnection ssh;
    /**
     * Stays null until the SSH connection and the SFTP client exist. The upload button and go
     * check it before doing anything.
     */
    public SftpClientWrapper sftp;
    /** The entry that "Save to phone" is saving, until the picker answers. */
    public RemoteEntry saving;
    /**
     * Both pickers are registered again on every composition of show and replace the previous
     * ones.
     */
    public r71 uploadPicker;
    public r71 savePicker;
    /** Local copies being edited; a change is sent back. */
    public final List<FileWatcher> watchers = new ArrayList<>();
    /**
     * With a single thread, connect, listings, changes and the final close run one at a time in
     * the order they were queued.
     */
    private final java.util.concurrent.ExecutorService worker = java.util.concurrent.Executors.newSingleThreadExecutor();
    /**
     * Holders are only written through this handler, so every state change happens on the main
     * thread.
     */
    private final android.os.Handler main = new android.os.Handler(android.os.Looper.getMainLooper());

    public FileBrowser(String connectionId, Context context) {
        this.connectionId = connectionId;
        this.context = context;
    }

    /**
     * Composes the whole screen. The browser is created and started only the first time, when
     * remember still holds Composer's empty value. After that the same instance is reused.
     */
    public static void show(String connectionId, jk0 onBack, ql0 composer) {
        androidx.compose.runtime.Composer real = composer.real;
        Context context = (Context) real.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        Object value = real.rememberedValue();
        if (value == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            FileBrowser files = new FileBrowser(connectionId, context);
            files.start();
            value = files;
            real.updateRememberedValue(value);
        }
        FileBrowser files = (FileBrowser) value;
        // Keyed on the instance, so dispose runs once, when the screen leaves the composition.
        androidx.compose.runtime.EffectsKt.DisposableEffect(files, (Function1) files, real, 0);
        // A picked document is copied and uploaded into the folder shown. A cancelled pick arrives
        // as null and is ignored in upload.
        files.uploadPicker = kv2.J(new d3((byte) 0), (Function1<Object, Object>) uri -> {
            files.upload((Uri) uri);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        // The save picker is created with a generic binary type. Its answer goes to saveTo
        // together with the entry remembered in saving.
        files.savePicker = kv2.J(new c3("application/octet-stream"), (Function1<Object, Object>) uri -> {
            files.saveTo((Uri) uri);
            return kotlin.Unit.INSTANCE;
        }, composer, 0);
        Vault vault = (Vault) EventBus.schemeStore.getValue();
        ConnectionParams connection = vault.findConnection(connectionId);
        // If the connection is no longer in the vault, the plain title "Files" is used.
        String title = connection == null ? "Files" : connection.displayName(vault);
        // EditorComponents' frame, with a body of its own: the list scrolls itself (LazyColumn).
        AppContent.call(androidx.compose.material3.ScaffoldKt.class, "Scaffold-TvnljyQ", null,
                (Function2) (c, changed) -> {
                    // TopAppBar-GHTll3U as EditorComponents draws it, with no actions.
                    AppContent.call(androidx.compose.material3.AppBarKt.class, "TopAppBar-GHTll3U", AppContent.label(title), null,
                            (Function2) (c2, changed2) -> {
                                i81.d(onBack, null, true, null, null, new ActionRowContent((byte) 13), AppContent.composer(c2), 0, 30);
                                return kotlin.Unit.INSTANCE;
                            }, null, 0f, null, null, null, AppContent.composer(c).real, 0, 250);
                    return kotlin.Unit.INSTANCE;
                }, null, null, null, 0, 0L, 0L, null,
                (Function3) (padding, c, changed) -> {
                    // The scaffold's own padding is applied first, then 16 more on top of it.
                    androidx.compose.ui.Modifier modifier = AppContent.padding(androidx.compose.foundation.layout.PaddingKt.padding(
                            androidx.compose.ui.Modifier.Companion, (androidx.compose.foundation.layout.PaddingValues) padding), 16f);
                    androidx.compose.foundation.layout.ColumnKt.Column(modifier, null, null, AppContent.content3((Function3) (scope, c2, changed2) -> {
                        files.column(AppContent.composer(c2));
                        return kotlin.Unit.INSTANCE;
                    }), AppContent.composer(c).real, 0, 6);
                    return kotlin.Unit.INSTANCE;
                }, real, 805306416, 509);
        // Composed after the scaffold, only while a dialog kind is set.
        files.dialog(composer);
    }

    // ---- the screen ----

    /** The toolbar (Refresh, upload, the folder menu), the status line and the list. */
    private void column(ql0 composer) {
        androidx.compose.runtime.Composer real = composer.real;
        // The three toolbar buttons are Refresh, Upload and the folder menu.
        AppHelpers.row(null, c -> {
            i81.d((jk0) () -> {
                refresh();
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, new ActionRowContent((byte) 0), c, 0, 30);
            // Uploading needs a live SFTP client, so before connecting this button does nothing.
            i81.d((jk0) () -> {
                if (this.sftp != null) {
                    new LauncherAction(this.uploadPicker, (byte) 6).a();
                }
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, new ActionRowContent((byte) 20), c, 0, 30);
            i81.d((jk0) () -> {
                this.folderMenu.setValue(Boolean.TRUE);
                return kotlin.Unit.INSTANCE;
            }, null, true, null, null, new ActionRowContent((byte) 1), c, 0, 30);
            // Items alternate an ActionRowContent kind and its action. They are: New folder, Go to
            // (prefilled with the current path), Home, Up and Copy path.
            menu(Boolean.TRUE.equals(this.folderMenu.getValue()), this.folderMenu, Boolean.FALSE, new Object[]{
                    2, (jk0) () -> ask("mkdir", null, ""),
                    3, (jk0) () -> ask("goto", null, (String) this.path.getValue()),
                    4, (jk0) () -> go(this.home),
                    5, (jk0) () -> {
                        up();
                        return kotlin.Unit.INSTANCE;
                    },
                    10, (jk0) () -> copyPath((String) this.path.getValue())}, c);
        }, composer);
        Object note = this.message.getValue();
        if (note != null) {
            AppContent.text(note.toString(), composer);
        }
        // The folder's title and "..", its entries, or "Nothing here yet." (ItemsListContent); the message stands in
        // for both of the states that hold the empty text back.
        ItemsListContent content = new ItemsListContent(null, this.savePicker, this.path, null, this.message, null, this.message, null, null,
                null, null, null, null, null, this, this.context, (ArrayList) this.entries.getValue());
        p70.h(6, 510, null, null, null, null, content, composer, null, androidx.compose.ui.Modifier.Companion, null, false);
    }

    /** The entry's menu, under its row while it is open: a folder's Open, Copy path, Rename, Delete; a file's also Edit and Save to phone. */
    @Override
    public void menu(RemoteEntry entry, ql0 composer) {
        // Compared by reference, so only the row holding the very object in menuFor shows an open
        // menu.
        boolean open = entry == this.menuFor.getValue();
        Object[] items = entry.isDirectory
                ? new Object[]{7, (jk0) () -> go(entry.path), 10, (jk0) () -> copyPath(entry.path),
                11, (jk0) () -> ask("rename", entry, entry.name), 12, (jk0) () -> ask("delete", entry, "")}
                : new Object[]{7, (jk0) () -> download(entry, false), 8, (jk0) () -> download(entry, true),
                9, (jk0) () -> {
                    // The picker answers later, in saveTo, which reads the entry from here.
                    this.saving = entry;
                    this.savePicker.O(entry.name);
                    return kotlin.Unit.INSTANCE;
                }, 10, (jk0) () -> copyPath(entry.path), 11, (jk0) () -> ask("rename", entry, entry.name),
                12, (jk0) () -> ask("delete", entry, "")};
        // Closing the menu sets menuFor back to null.
        menu(open, this.menuFor, null, items, composer);
    }

    /** A DropdownMenu of ActionRowContent labels (kind, action pairs); a choice closes it by setting closed. */
    private static void menu(boolean open, dd1 state, Object closed, Object[] items, ql0 composer) {
        androidx.compose.runtime.Composer real = composer.real;
        // Dismissing from outside the menu resets the state to the closed value, as picking an
        // item does.
        jk0 dismiss = () -> {
            state.setValue(closed);
            return kotlin.Unit.INSTANCE;
        };
        AppContent.call(androidx.compose.material3.AndroidMenu_androidKt.class, "DropdownMenu-4kj-_NE", open, dismiss, null, 0L, null, null,
                AppContent.content3((Function3) (scope, c, changed) -> {
                    // Steps two at a time: items[i] must be an Integer kind and items[i + 1] its
                    // jk0 action.
                    for (int i = 0; i < items.length; i += 2) {
                        jk0 action = (jk0) items[i + 1];
                        androidx.compose.material3.AndroidMenu_androidKt.DropdownMenuItem(
                                AppContent.content2(new ActionRowContent((byte) (int) (Integer) items[i])), (Function0) () -> {
                                    // The menu is closed before the action runs, so an action that
                                    // opens a dialog is not hidden behind the menu.
                                    state.setValue(closed);
                                    return action.a();
                                }, null, null, null, false, null, null, null, AppContent.composer(c).real, 0, 508);
                    }
                    return kotlin.Unit.INSTANCE;
                }), real, 0, 60);
    }

    /**
     * Opens a dialog for the given entry. A null starting value becomes an empty field.
     */
    private Object ask(String kind, RemoteEntry entry, String value) {
        this.dialogFor.setValue(entry);
        this.text.setValue(value == null ? "" : value);
        this.dialog.setValue(kind);
        return kotlin.Unit.INSTANCE;
    }

    /** The open dialog: a name (New folder, Rename, Go to…; a blank one is ignored) or Delete's confirm. */
    private void dialog(ql0 composer) {
        String kind = (String) this.dialog.getValue();
        if (kind == null) {
            return;
        }
        // This is null for the goto and mkdir dialogs. Only delete and rename read it.
        RemoteEntry entry = (RemoteEntry) this.dialogFor.getValue();
        jk0 close = () -> {
            this.dialog.setValue(null);
            return kotlin.Unit.INSTANCE;
        };
        String title;
        String confirm;
        Object body;
        jk0 onConfirm;
        if ("delete".equals(kind)) {
            title = "Delete " + entry.name + "?";
            confirm = "Delete";
            // A symlinked folder shows its path instead of the warning about the folder's
            // contents.
            body = AppContent.label(entry.isDirectory && !entry.isSymlink ? "The folder and everything in it are deleted." : entry.path);
            onConfirm = () -> {
                close.a();
                // The delete runs on the worker. work then lists the folder again, or shows the
                // error.
                work(() -> this.sftp.delete(entry));
                return kotlin.Unit.INSTANCE;
            };
        } else {
            String label;
            Function1<Object, Object> action;
            if ("goto".equals(kind)) {
                title = "Go to\u2026";
                label = "Path";
                confirm = "Go";
                action = name -> {
                    close.a();
                    return go((String) name);
                };
            } else if ("mkdir".equals(kind)) {
                title = "New folder";
                label = "Name";
                confirm = "Create";
                // Read when the dialog composes, so the new folder goes where the browser stood at
                // that time.
                String parent = (String) this.path.getValue();
                action = name -> {
                    close.a();
                    // The create step is a suspend lambda, run to its end on the worker with the
                    // SFTP client as receiver.
                    work(() -> suspendBody(new IntentHandlingCoroutine(parent, (String) name, null, (byte) 2), this.sftp));
                    return kotlin.Unit.INSTANCE;
                };
            } else {
                title = "Rename " + entry.name;
                label = "Name";
                confirm = "Rename";
                action = name -> {
                    close.a();
                    // Keeps the path up to and including its last slash. For example,
                    // "/home/a/b.txt" gives "/home/a/", and a path with no slash gives "".
                    String parent = entry.path.substring(0, entry.path.lastIndexOf('/') + 1);
                    // The entry stays in the same folder under the new name.
                    work(() -> this.sftp.client.rename(entry.path, SftpCompanion.joinPath(parent, (String) name)));
                    return kotlin.Unit.INSTANCE;
                };
            }
            // The field both shows and edits the text holder, which also serves as the dialog's
            // source.
            body = (Function2) (c, changed) -> {
                AppContent.field(label, (String) this.text.getValue(), new s80(this.text, (byte) 14), null, false, true, 0, null, null,
                        false, false, null, AppContent.composer(c));
                return kotlin.Unit.INSTANCE;
            };
            UiActionFunction submit = new UiActionFunction(action, (Source) this.text, (byte) 0);
            onConfirm = () -> {
                submit.invoke();
                return kotlin.Unit.INSTANCE;
            };
        }
        // Close is passed as the dismiss action. The confirm button runs onConfirm. The cancel
        // button, labelled by ActionButtonRenderer kind 13, runs close.
        sz.C(close, (Function2) (c, changed) -> {
            AppContent.textButton(confirm, onConfirm, AppContent.composer(c));
            return kotlin.Unit.INSTANCE;
        }, null, (Function2) (c, changed) -> {
            AppContent.textButton(new ActionButtonRenderer((byte) 13), close, AppContent.composer(c));
            return kotlin.Unit.INSTANCE;
        }, AppContent.label(title), body, null, 0L, 0L, 0L, 0L, null, composer, 0, 0, 16276);
    }

    // ---- the work ----

    /** Connects (prompts go through PasswordDialogs like a session's) and shows the home folder. */
    public void start() {
        // All connection work runs off the main thread. Any failure along the way ends up on the
        // status line.
        this.worker.execute(() -> {
            try {
                Vault vault = (Vault) EventBus.schemeStore.getValue();
                ConnectionParams connection = vault.findConnection(this.connectionId);
                if (connection == null) {
                    throw new IllegalStateException("No connection");
                }
                // A null route means the chain of jump hosts leads back to itself.
                ConnectionInfo resolved = ConnectionInfoCompanion.findRoute(ConnectionInfo.Companion, vault, connection);
                if (resolved == null) {
                    throw new IllegalStateException("The jump hosts go round in a loop");
                }
                ConnectionInfo route = ConnectionInfo.copyWithDefaults(resolved, null, 7951);
                // Prompts for passwords and keys are handled by KindDispatcher kind 23, the
                // security key signer and the keystore key provider.
                SshConnection ssh = new SshConnection(route, new AuthConfig(-1, new KindDispatcher((byte) 23)), EventBus.appLogger, null,
                        new SecurityKeySigner(-1), new KeyProviderReference(1, KeystoreKeyManager.INSTANCE, KeystoreKeyManager.class,
                        "provider", "provider(Ljava/lang/String;)Lnet/schmizz/sshj/userauth/keyprovider/KeyProvider;", 0, (byte) 2));
                this.ssh = ssh;
                ssh.client = ssh.connect(route);
                this.sftp = new SftpClientWrapper(ssh);
                // The home folder is the server's canonical form of ".", that is, where the login
                // starts.
                this.home = this.sftp.client.canonicalize(".");
                // Runs on the same worker thread, straight after connecting.
                load(this.home);
            } catch (Throwable e) {
                this.main.post(() -> this.message.setValue(messageOf(e)));
            }
        });
    }

    private static String messageOf(Throwable e) {
        // An exception with no message is shown by its class name, such as "EOFException".
        return e.getMessage() == null ? e.getClass().getSimpleName() : e.getMessage();
    }

    /** Lists a folder and shows it; going to another folder clears the status line, a refresh keeps it. */
    public void load(String folder) {
        // Runs on the worker thread. Only the results are posted to the main thread.
        try {
            List list = this.sftp.listDirectory(folder);
            this.main.post(() -> {
                // Only a change of folder clears the status line, so a message such as "Saved X to
                // the phone" survives the refresh that follows it.
                if (!folder.equals(this.path.getValue())) {
                    this.message.setValue(null);
                }
                this.path.setValue(folder);
                this.entries.setValue(list);
            });
        } catch (Throwable e) {
            this.main.post(() -> this.message.setValue(messageOf(e)));
        }
    }

    /**
     * Does nothing before the connection exists or when the folder is null. Otherwise it queues a
     * listing behind any work already waiting.
     */
    private Object go(String folder) {
        if (this.sftp != null && folder != null) {
            this.worker.execute(() -> load(folder));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Lets a change throw checked SFTP exceptions. work catches them all.
     */
    interface Work {
        void run() throws Exception;
    }

    /** Runs a change on the server, then lists the folder again (an error stays on the status line). */
    private void work(Work change) {
        this.worker.execute(() -> {
            try {
                // If the change fails, the listing is skipped and the error is left on the status
                // line.
                change.run();
            } catch (Throwable e) {
                this.main.post(() -> this.message.setValue(messageOf(e)));
                return;
            }
            // The path is read on the worker, so this re-lists whatever folder is shown when the
            // change finishes.
            load((String) this.path.getValue());
        });
    }

    /** Runs a suspend lambda of the receiver to its end on this thread. */
    private static void suspendBody(Function2 body, Object receiver) throws InterruptedException {
        // Blocks the worker until the suspend body completes, which keeps later queued work in
        // order behind it.
        kotlinx.coroutines.BuildersKt.runBlocking(kotlin.coroutines.EmptyCoroutineContext.INSTANCE,
                (Function2) (scope, continuation) -> body.invoke(receiver, continuation));
    }

    /** A folder is entered; a file's menu opens. */
    @Override
    public void open(RemoteEntry entry) {
        // A file opens its menu, with Open, Edit and Save, rather than downloading straight away.
        if (entry.isDirectory) {
            go(entry.path);
        } else {
            showMenu(entry);
        }
    }

    @Override
    public void showMenu(RemoteEntry entry) {
        this.menuFor.setValue(entry);
    }

    @Override
    public void up() {
        // Nothing happens before the first listing, or when the browser is already at the root.
        String folder = (String) this.path.getValue();
        if (folder == null || folder.equals("/")) {
            return;
        }
        int slash = folder.lastIndexOf('/');
        // Cuts at the last slash. For example, "/home/a" gives "/home", "/home" (slash at 0) gives
        // "/", and a path with no slash (-1) also gives "/".
        go(slash <= 0 ? "/" : folder.substring(0, slash));
    }

    /**
     * Listing the same folder again keeps the status line, because load only clears it when the
     * folder changes.
     */
    public void refresh() {
        go((String) this.path.getValue());
    }

    private Object copyPath(String path) {
        if (path != null) {
            android.content.ClipboardManager clipboard = this.context.getSystemService(android.content.ClipboardManager.class);
            // A null path copies nothing.
            clipboard.setPrimaryClip(android.content.ClipData.newPlainText("Whelk", path));
        }
        return kotlin.Unit.INSTANCE;
    }

    /**
     * Open and Edit: downloads into cache/sftp and hands the copy to a viewer (TransferCoroutine body 6); an edited
     * copy is watched and each change is sent back to the server.
     */
    private Object download(RemoteEntry entry, boolean edit) {
        FileRef ref = new FileRef(entry.name, entry.path);
        this.worker.execute(() -> {
            try {
                // Downloads into the cache under the entry's name and opens it, with progress
                // shown in message. A failure keeps the error instead.
                suspendBody(new TransferCoroutine(this.context, ref, this.message, null, (byte) 6), this.sftp);
                this.main.post(() -> {
                    this.message.setValue(null);
                    if (edit) {
                        // Edit watches the local copy at cache/sftp/<name>. Probe kind 23, holding
                        // this browser and the remote ref, receives each change. Every watcher is
                        // stopped in dispose.
                        this.watchers.add(new FileWatcher(new File(new File(this.context.getCacheDir(), "sftp"), entry.name), null,
                                new Probe(new Object[]{this, ref}, (byte) 23)));
                    }
                });
            } catch (Throwable e) {
                this.main.post(() -> this.message.setValue(messageOf(e)));
            }
        });
        return kotlin.Unit.INSTANCE;
    }

    /** Sends a local file to the server (TransferCoroutine body 5: "Uploading X…", then "Saved X to the server"). */
    public void upload(File local, FileRef target, boolean deleteAfter) {
        // Runs on the main dispatcher, not the worker. The transfer body receives both the local
        // file and the SFTP client.
        TransferCoroutine body = new TransferCoroutine(target, this.message, local, this.sftp, null, (byte) 5);
        kotlinx.coroutines.Job job = kotlinx.coroutines.BuildersKt.launch(kotlinx.coroutines.GlobalScope.INSTANCE, kotlinx.coroutines.Dispatchers.getMain(),
                kotlinx.coroutines.CoroutineStart.DEFAULT, (Function2) body);
        // Runs whether the job completed, failed or was cancelled. A temporary copy is deleted and
        // the folder is listed again either way.
        job.invokeOnCompletion(failure -> {
            if (deleteAfter) {
                local.delete();
            }
            refresh();
            return kotlin.Unit.INSTANCE;
        });
    }

    /** The upload picker's answer: the document is copied to a local file and sent into the folder shown. */
    private void upload(Uri uri) {
        // The target folder is fixed when the picker answers, even if the browser moves on during
        // the copy.
        String folder = (String) this.path.getValue();
        if (uri == null || folder == null) {
            return;
        }
        // Falls back to the Uri's last path segment when the provider gives no display name.
        String shown = DocumentHelpers.queryString(this.context, uri, android.provider.OpenableColumns.DISPLAY_NAME);
        String name = shown != null ? shown : uri.getLastPathSegment();
        this.worker.execute(() -> {
            try {
                // The document is first copied into a temporary file in the cache, so the upload
                // reads from a local file.
                File local = File.createTempFile("upload", null, this.context.getCacheDir());
                try (InputStream in = this.context.getContentResolver().openInputStream(uri);
                     OutputStream out = new java.io.FileOutputStream(local)) {
                    // The copy's progress callback ignores the byte counts.
                    SftpClientWrapper.copyWithProgress(in, out, bytes -> kotlin.Unit.INSTANCE);
                } catch (Throwable e) {
                    // A partial copy is removed, then the error is thrown on to the outer catch
                    // and shown on the status line.
                    local.delete();
                    throw e;
                }
                // Hands over on the main thread with deleteAfter set, so the temporary file is
                // removed once the upload ends.
                this.main.post(() -> upload(local, new FileRef(name, SftpCompanion.joinPath(folder, name)), true));
            } catch (Throwable e) {
                this.main.post(() -> this.message.setValue(messageOf(e)));
            }
        });
    }

    /** "Save to phone": the picked document gets the file's bytes. */
    private void saveTo(Uri uri) {
        // Read from the field set when Save to phone was chosen. A cancelled pick arrives as a
        // null Uri and changes nothing.
        RemoteEntry entry = this.saving;
        if (uri == null || entry == null) {
            return;
        }
        FileRef ref = new FileRef(entry.name, entry.path);
        this.worker.execute(() -> {
            // The document's stream is closed by try-with-resources whether the download succeeds
            // or fails.
            try (OutputStream out = this.context.getContentResolver().openOutputStream(uri)) {
                // DownloadProgressCallback reports progress for this file on the status line.
                this.sftp.download(entry.path, out, new DownloadProgressCallback(ref, this.message, (byte) 0));
                this.main.post(() -> this.message.setValue("Saved " + entry.name + " to the phone"));
            } catch (Throwable e) {
                this.main.post(() -> this.message.setValue(messageOf(e)));
            }
        });
    }

    /** DisposableEffect: the connection lives as long as the screen. */
    @Override
    public Object invoke(Object scope) {
        // Returning this makes dispose the cleanup for the effect.
        return this;
    }

    @Override
    public void dispose() {
        // File watching stops on the main thread right away, so later edits are no longer sent
        // back.
        for (FileWatcher watcher : this.watchers) {
            watcher.watcher.stopWatching();
        }
        // Closing is queued behind any work already waiting on the worker. The SFTP client closes
        // first, then the SSH connection, and errors from either are ignored.
        this.worker.execute(() -> {
            try {
                if (this.sftp != null) {
                    this.sftp.close();
                }
            } catch (Throwable ignored) {
                // Already gone.
            }
            try {
                if (this.ssh != null) {
                    this.ssh.close();
                }
            } catch (Throwable ignored) {
                // Already gone.
            }
        });
        // shutdown lets the queued close still run but accepts no new tasks.
        this.worker.shutdown();
    }
}
