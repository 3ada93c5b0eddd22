// What the host-key dialog shows: the host, the key type and fingerprint offered, and the fingerprint stored before
// (null for a first connection, "?" when the stored key is unreadable).
package unnamed;

public final class VerificationRequest {
    public final int port;
    public final String host;
    public final String keyType;
    public final String fingerprint;
    public final String oldFingerprint;

    public VerificationRequest(int port, String host, String keyType, String fingerprint, String oldFingerprint) {
        this.port = port;
        this.host = host;
        this.keyType = keyType;
        this.fingerprint = fingerprint;
        this.oldFingerprint = oldFingerprint;
    }

    /** "host" or "host:port" when the port is not 22. */
    public String hostName() {
        return port == 22 ? host : host + ":" + port;
    }

    /** true when the server's key changed since the last connection. */
    public boolean isChanged() {
        return oldFingerprint != null;
    }
}
