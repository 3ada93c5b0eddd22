// Builds ConnectionInfo from a stored connection: its identity gives the login, its viaId the jump host chain.
package unnamed;

import java.util.HashSet;
import java.util.Set;

/**
 * Each public entry point starts an empty visited set, so loop detection covers one resolution
 * only.
 */
public final class ConnectionInfoCompanion {
    /** The SSH target for params, or null when the jump hosts go round in a loop. */
    public static ConnectionInfo resolve(ConnectionInfoCompanion companion, Vault vault, ConnectionParams params) {
        return build(vault, params, new HashSet<>());
    }

    /**
     * Gives the same result as resolve, through the same build.
     */
    public static ConnectionInfo findRoute(ConnectionInfoCompanion companion, Vault vault, ConnectionParams params) {
        return build(vault, params, new HashSet<>());
    }

    /**
     * Recurses along viaId: the jump host is built first, then this hop wraps it. Trace A via B
     * via A: A and B are added, then adding A again fails, so B's build and then A's return null.
     */
    private static ConnectionInfo build(Vault vault, ConnectionParams params, Set<String> seen) {
        if (!seen.add(params.id)) return null;
        ConnectionInfo jump = null;
        if (params.viaId != null) {
            ConnectionParams via = vault.findConnection(params.viaId);
            // A viaId naming no stored connection leaves jumpHost null rather than failing the
            // whole chain.
            if (via != null) {
                jump = build(vault, via, seen);
                if (jump == null) return null;
            }
        }
        // Without an identity the login is an empty username with all credentials null. Host and
        // username are trimmed of surrounding spaces.
        Identity identity = params.identityId == null ? null : vault.findIdentity(params.identityId);
        String username = identity == null ? "" : identity.username;
        return new ConnectionInfo(
                params.host.trim(),
                params.port,
                username == null ? "" : username.trim(),
                identity == null ? null : identity.password,
                identity == null ? null : identity.hardwareKey,
                identity == null ? null : identity.privateKey,
                identity == null ? null : identity.passphrase,
                identity == null ? null : identity.certificate,
                params.compression,
                params.legacyAlgorithms,
                params.keepAlive,
                params.proxy,
                jump);
    }
}
