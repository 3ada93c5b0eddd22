package unnamed;

import java.io.File;
import java.util.ArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import kotlin.jvm.functions.Function1;

/**
 * The saved vault: the current Vault as observable state (WhelkApp.onCreate loads it from
 * files/vault.bin), updates through update(fn), which publishes the result and tells the
 * listeners (one of them saves it: JSON -> PrefsKeyStore.writeEncrypted -> files/vault.bin).
 */
public final class VaultStore {
    /** files/vault.bin, set by WhelkApp.onCreate. */
    public static File file;
    /** The current Vault (a MutableStateFlow). */
    public static final Store state = Store.create(new Vault(null, null, null, null, null, null, 127));
    public static final Store current = state;
    /** Called with the new Vault after each update, in order (Function1). */
    public static final ArrayList listeners = new ArrayList();
    public static final VaultStore INSTANCE = new VaultStore();
    public static final VaultStore instance = INSTANCE;
    private static final ExecutorService saver = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "VaultSave");
        thread.setDaemon(true);
        return thread;
    });

    private VaultStore() {
    }

    /** Applies fn (Vault -> Vault) atomically to the current vault, publishes it and tells the listeners. */
    public static Vault update(Function1 fn) {
        Vault before;
        Vault after;
        do {
            before = (Vault) state.getValue();
            after = (Vault) fn.invoke(before);
        } while (!state.compareAndSet(before, after));
        if (after != before) {
            for (Object listener : new ArrayList(listeners)) {
                ((Function1) listener).invoke(after);
            }
        }
        return after;
    }

    /** Instance form of update for the callers that hold the store as an object. */
    public void post(Function1 fn) {
        update(fn);
    }

    /**
     * Saves on the background saver thread through DispatchRunnable case 15 (its JSON, sealed by PrefsKeyStore
     * under the "whelk-vault" key, to files/vault.bin); a failure is logged there and the vault stays unsaved.
     */
    public static void saveLater(Vault vault) {
        Ref ref = new Ref();
        ref.value = vault;
        saver.execute(new DispatchRunnable(ref, (byte) 15));
    }
}
