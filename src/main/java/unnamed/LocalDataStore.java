package unnamed;

/** The vault store under the name sync uses (VaultStore's state and instance). */
public final class LocalDataStore {
    public static final Store state = VaultStore.state;
    public static final VaultStore INSTANCE = VaultStore.INSTANCE;

    private LocalDataStore() {
    }
}
