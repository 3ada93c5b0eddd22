package unnamed;

// The editors' name of the vault's state (VaultStore.state): collected to read the current vault.
public final class ConfigRepository {
    public static final Store state = VaultStore.state;

    private ConfigRepository() {
    }
}
