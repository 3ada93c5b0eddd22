/*
 * Keeps the list of sync targets in a store that is saved encrypted to the static file, and merges
 * local data with an encrypted file in a document folder. runSync drops any syncRunnable posted on
 * mainHandler and queues a WorkerTask on the single background thread. performSync checks write
 * access, collects the target file and its conflict copies, decrypts and merges them, publishes
 * the merge to LocalDataStore, then writes local data back when needed and deletes merged copies.
 * Each outcome is recorded in the target's entry through updateSettings. Both methods read the
 * static appContext and file, which are assigned outside this class.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.provider.DocumentsContract;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import kotlin.jvm.functions.Function1;

/* Holds the sync targets and merges the local data with an encrypted file
 * in a picked document folder. */
public final class SyncManager {

    public static Context appContext;
    public static File file;
    public static final SyncManager INSTANCE = new SyncManager();

    /**
     * A single thread means queued syncs run one after another in submission order, never at the
     * same time.
     */
    public static final ExecutorService executor =
            Executors.newSingleThreadExecutor(new SyncThreadFactory((byte) 3));
    public static final Handler mainHandler = new Handler(Looper.getMainLooper());
    /** mainHandler under the name MainActivity uses. */
    public static final Handler handler = mainHandler;

    /**
     * Used by updateSettings to turn the SyncTarget list into JSON before it is encrypted.
     */
    public static final SerializerAdapter serializer =
            BaseSession.wrap(SyncTarget.Companion.serializer());

    /**
     * Starts from EmptyListHolder.INSTANCE; updateSettings casts each transform result to
     * List<SyncTarget>, so transforms must return that type.
     */
    public static final Store settingsState =
            StoreFactory.create(EmptyListHolder.INSTANCE);
    public static final Store settings = settingsState;
    public static final Store isSyncing = StoreFactory.create(Boolean.FALSE);

    public static final WorkerTask syncRunnable = new WorkerTask((byte) 7);

    /* Copy with every list sorted, so that two snapshots can be compared regardless of order. */
    public static Vault normalize(Vault data) {
        return new Vault(CollectionHelpers.sortedWith(data.firstItems, new FieldComparator((byte) 18)),
                CollectionHelpers.sortedWith(data.secondItems, new FieldComparator((byte) 19)),
                CollectionHelpers.sortedWith(data.groups, new FieldComparator((byte) 20)),
                CollectionHelpers.sortedWith(data.fourthItems, new FieldComparator((byte) 21)),
                CollectionHelpers.sortedWith(data.fifthItems, new FieldComparator((byte) 22)),
                CollectionHelpers.sortedWith(data.sixthItems, new FieldComparator((byte) 23)), 64);
    }

    /* Cancels the pending scheduled task and queues a task on the background thread. */
    public static void runSync() {
        // Removing the posted runnable keeps a delayed sync from starting again right after this
        // immediate one.
        mainHandler.removeCallbacks(syncRunnable);
        executor.execute(new WorkerTask((byte) 8));
    }

    /* Applies a transformation to the settings list and persists it. */
    public final void updateSettings(Function1<Object, Object> transform) {
        // The lock makes the read, transform and set one step, so two concurrent updates cannot
        // overwrite each other; performSync calls this while other code may also edit the targets.
        synchronized (this) {
            Object current = settingsState.getValue();
            List<SyncTarget> updated = (List<SyncTarget>) transform.invoke(current);
            // The new list is set before saving, so a failed write leaves the change in memory and
            // only logs it.
            settingsState.set(updated);
            try {
                byte[] bytes = Vault.json.encodeToString(serializer, updated).getBytes(TextEncoding.CHARSET);
                PrefsKeyStore.writeEncrypted(file, bytes);
            } catch (Exception e) {
                Log.e("Sync", "Can't save sync settings", e);
            }
        }
    }

    /* Merges, normalizes, and writes back the encrypted shared data. */
    public final void performSync(SyncTarget target) {
        String errorMsg = "No access to the folder. Pick it again.";

        try {
            Context context = appContext;
            String folderUri = target.folder;
            String fileName = target.file;
            DocumentRef folder = DocumentRef.fromUri(context, Uri.parse(folderUri));
            
            // checkCallingOrSelfUriPermission returns 0 for PERMISSION_GRANTED; an empty mime type
            // from the query leaves hasPermission false whatever the flags are.
            boolean hasPermission = false;
            Context ctx = folder.context;
            Uri uri = folder.uri;

            // The folder counts as writable if the provider allows deleting or writing it, or creating files in it.
            if (ctx.checkCallingOrSelfUriPermission(uri, Intent.FLAG_GRANT_WRITE_URI_PERMISSION) == 0) {
                String mimeType = DocumentHelpers.queryString(ctx, uri, "mime_type");
                int flags = (int) DocumentHelpers.queryLong(ctx, uri, "flags", 0);
                
                if (!TextUtils.isEmpty(mimeType)) {
                    if ((flags & 4) != 0 || 
                        ("vnd.android.document/directory".equals(mimeType) && (flags & 8) != 0) || 
                        (!TextUtils.isEmpty(mimeType) && (flags & 2) != 0)) {
                        hasPermission = true;
                    }
                }
            }
            
            if (!hasPermission) {
                // Thrown inside the outer try, so it ends up as the target's message through the
                // generic branch below.
                throw new IllegalStateException("No access to the folder. Pick it again.");
            }

            // Collect every file that belongs to this sync target: the
            // target file itself plus any conflict copies.
            String fileBase = StringHelpers.beforeLast(fileName, '.');
            // For "vault.bin" the base is "vault", so "vault conflict 2.bin" is collected but
            // "other conflict.bin" is not.
            List<DocumentRef> docs = new ArrayList<>();
            for (DocumentRef file : folder.listFiles()) {
                String name = file.getName();
                if (name != null && (name.equals(fileName) || 
                    (name.startsWith(fileBase) && StringHelpers.contains(name, "conflict", true)))) {
                    docs.add(file);
                }
            }

            // source stays null when the folder has no file with the exact target name, which
            // later triggers creating it.
            DocumentRef source = null;
            for (DocumentRef doc : docs) {
                if (ValueChecks.areEqual(doc.getName(), fileName)) {
                    source = doc; break;
                }
            }

            // Every collected document other than the exact-name one counts as a conflict copy.
            List<DocumentRef> conflicting = new ArrayList<>();
            for (DocumentRef doc : docs) {
                if (!ValueChecks.areEqual(doc.getName(), fileName)) conflicting.add(doc);
            }

            /* Load and merge the data of the shared folder files. */
            Vault merged = new Vault(null, null, null, null, null, null, 127);
            // Merging starts from a Vault built with null lists, and each readable file is folded
            // in with SchemeOps.merge in listing order.
            Set<String> unreadable = new HashSet<>();

            for (DocumentRef doc : docs) {
                try {
                    byte[] bytes;
                    try (InputStream stream = context.getContentResolver().openInputStream(doc.getUri())) {
                        // A null stream is turned into an exception so it takes the same path as a
                        // read failure.
                        if (stream == null) throw new NullPointerException();
                        bytes = Dimens.readBytes(stream);
                    }
                    String plainText = new String(PassphraseCrypto.decrypt(bytes, target.passphrase.toCharArray()), TextEncoding.CHARSET);
                    merged = SchemeOps.merge(merged, (Vault) Vault.json.decodeFromString(Vault.Companion.serializer(), plainText));
                } catch (Exception e) {
                    /* A failing target file aborts the sync; unreadable conflict copies are kept so their data isn't lost. */
                    if (ValueChecks.areEqual(doc, source)) throw e;
                    String docName = doc.getName();
                    // These names are skipped when conflict copies are deleted below, so their
                    // data stays in the folder.
                    if (docName != null) unreadable.add(docName);
                }
            }

            // The holder lets RefLambda receive the group id chosen here when the target's entry
            // is updated.
            ObjectHolder<String> groupId = new ObjectHolder<>();
            groupId.value = target.groupId;
            // A team target without a stored group id adopts the first non-hidden group of the
            // merged data and saves it; with none, the sync stops with "No shared group in that
            // file".
            if (target.team && groupId.value == null) {
                Group shared = null;
                for (Group g : merged.groups) {
                    if (!g.hidden) {
                        shared = g; break;
                    }
                }
                if (shared != null && shared.id != null) {
                    groupId.value = shared.id;
                    updateSettings(new StateLambda(target.id, new RefLambda(groupId, (byte) 5), (byte) 3));
                } else {
                    throw new IllegalStateException("No shared group in that file");
                }
            }
            
            String finalGroupId = groupId.value;
            // For team targets the merged data is tagged with the group id before it is compared
            // or published.
            Vault withGroup = target.team ? SchemeOps.setGroup(merged, finalGroupId) : merged;
            if (target.team) {
                // saveChangedIds receives the local state as read before the merged data is
                // posted.
                PrefsKeyStore.store.saveChangedIds((Vault) LocalDataStore.state.getValue(), withGroup);
            }
            LocalDataStore.INSTANCE.post(new PublishLambda(withGroup, (byte) 3));
            
            Vault local = (Vault) LocalDataStore.state.getValue();
            if (target.team) local = SchemeOps.setGroup(local, finalGroupId);
            if (SettingsStore.getSettings().legacy) local = Defaults.apply(local);
            
            // Writing happens when the target file is missing, when conflict copies exist and must
            // be folded into one file, or when local and merged data differ after sorting. With
            // only the target file and equal content, nothing is written and only the status is
            // updated.
            if (source == null || !conflicting.isEmpty() || !normalize(local).equals(normalize(merged))) {
                /* Serialize and encrypt the local data. */
                String json = Vault.json.encodeToString(Vault.Companion.serializer(), local);
                // The local data, not the merge, is what gets encrypted and written.
                byte[] encrypted = PassphraseCrypto.encrypt(json.getBytes(TextEncoding.CHARSET), target.passphrase.toCharArray());

                if (source == null) {
                    Uri created = null;
                    try {
                        created = DocumentsContract.createDocument(ctx.getContentResolver(), uri,
                                "application/octet-stream", target.file);
                    } catch (Exception e) {}
                    // Any failure in createDocument is swallowed and reported as "Can't make" plus
                    // the file name.
                    source = created != null ? new DocumentRef(ctx, created) : null;
                    if (source == null) throw new IllegalStateException("Can't make " + target.file);
                }

                /* Save encrypted data back onto the shared location. */
                try (OutputStream os = context.getContentResolver().openOutputStream(source.getUri(), "wt")) {
                    // The "wt" mode truncates, so shorter new content leaves none of the old bytes
                    // behind.
                    if (os == null) throw new NullPointerException();
                    os.write(encrypted);
                }

                /* Delete the merged conflict copies from the shared location. */
                for (DocumentRef doc : conflicting) {
                    // Deletion errors are ignored; a copy left behind still matches the name rule
                    // and is collected again on the next sync.
                    if (!CollectionHelpers.contains(unreadable, doc.getName())) {
                        try { DocumentsContract.deleteDocument(doc.context.getContentResolver(), doc.uri); } catch (Throwable t) {}
                    }
                }
            }
            // On success the target's entry is updated through ResetLambda.
            updateSettings(new StateLambda(target.id, new ResetLambda((byte) 3), (byte) 3));
        } catch (Exception e) {
            // Transient faults and IllegalArgumentException are logged without a stack trace; all
            // others with it.
            boolean transientFault = e instanceof TransientException || e instanceof IllegalArgumentException;
            if (transientFault) Log.w("Sync", "Sync failed: " + e.getClass().getSimpleName());
            else Log.w("Sync", "Sync failed", e);
            
            if (e instanceof WrongKeyException) {
                errorMsg = "Wrong passphrase, or the file is damaged";
            } else if (e instanceof SecurityException) {
                errorMsg = "No access to the folder. Pick it again.";
            } else if (transientFault) {
                errorMsg = "The sync file couldn't be read";
            } else {
                // For example, the "No shared group in that file" error shows its own text; an
                // exception without a message shows its class name.
                errorMsg = e.getMessage();
                if (errorMsg == null) errorMsg = e.getClass().getSimpleName();
            }

            // The chosen message is stored in the target's entry, so the failure is kept in the
            // settings list.
            updateSettings(new StateLambda(target.id, new MessageLambda(errorMsg, (byte) 7), (byte) 3));
        }
    }

}
