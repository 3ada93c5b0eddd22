package unnamed;

// The identity a connection logs in with, from the current vault (null when it has none).
public final class Hosts {
    private Hosts() {
    }

    public static Identity findIdentity(ConnectionParams connection) {
        return ((Vault) EventBus.config.getValue()).findIdentity(connection.identityId);
    }
}
