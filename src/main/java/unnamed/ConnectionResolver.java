// ConnectionInfoCompanion.resolve under the name SshTerminalSession uses.
package unnamed;

public final class ConnectionResolver {
    private ConnectionResolver() {
    }

    /**
     * Delegates unchanged, so it returns null in the same jump-host loop case as
     * ConnectionInfoCompanion.resolve.
     */
    public static ConnectionInfo resolve(ConnectionInfoCompanion companion, Vault vault, ConnectionParams params) {
        return ConnectionInfoCompanion.resolve(companion, vault, params);
    }
}
