// The touch-to-sign helper for FIDO security-key SSH keys (sk-ssh-ed25519, sk-ecdsa-sha2-nistp256) of one session.
// sshj reads such keys but cannot sign with them without the key's FIDO authenticator, which this build does
// not drive: openKeyFile reports them as unsupported.
package unnamed;

public final class SecurityKeySigner {
    public final int sessionId;

    public SecurityKeySigner(int sessionId) {
        this.sessionId = sessionId;
    }
}
