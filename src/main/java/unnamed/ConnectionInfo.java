// A resolved SSH target: the connection's address and options joined with its identity's login, and the jump host
// (its viaId, resolved the same way) in front of it.
package unnamed;

public final class ConnectionInfo {
    public static final ConnectionInfoCompanion Companion = new ConnectionInfoCompanion();

    public final String host;
    public final int port;
    public final String username;
    public final String password;
    /** AndroidKeyStore alias of a hardware-backed key, or null. */
    public final String keyAlias;
    /** Private key text (OpenSSH, PEM, PKCS#8 or PuTTY), or null. */
    public final String keyFile;
    public final String passphrase;
    /** OpenSSH certificate text for the key, or null. */
    public final String certificateFile;
    public final boolean compression;
    public final boolean legacyAlgorithms;
    /** Seconds between keep-alives (0: none). */
    public final int keepAliveInterval;
    public final ProxySettings proxy;
    public final ConnectionInfo jumpHost;

    public ConnectionInfo(String host, int port, String username, String password, String keyAlias, String keyFile,
                          String passphrase, String certificateFile, boolean compression, boolean legacyAlgorithms,
                          int keepAliveInterval, ProxySettings proxy, ConnectionInfo jumpHost) {
        this.host = host;
        this.port = port;
        this.username = username == null ? "" : username;
        this.password = password;
        this.keyAlias = keyAlias;
        this.keyFile = keyFile;
        this.passphrase = passphrase;
        this.certificateFile = certificateFile;
        this.compression = compression;
        this.legacyAlgorithms = legacyAlgorithms;
        this.keepAliveInterval = keepAliveInterval;
        this.proxy = proxy == null ? new ProxySettings() : proxy;
        this.jumpHost = jumpHost;
    }

    /** A copy with the username replaced (the other mask bits keep their fields). */
    public static ConnectionInfo copyWithUsername(ConnectionInfo c, String username, int mask) {
        return new ConnectionInfo(c.host, c.port, username, c.password, c.keyAlias, c.keyFile, c.passphrase,
                c.certificateFile, c.compression, c.legacyAlgorithms, c.keepAliveInterval, c.proxy, c.jumpHost);
    }

    /**
     * A copy where each field whose mask bit is clear (in element order: host, port, username, password, keyAlias,
     * keyFile, passphrase, certificateFile, compression, legacyAlgorithms, keepAliveInterval, proxy, jumpHost) is
     * reset; 7951 drops the key material, so the login falls back to a password (copying a key to a host).
     */
    public static ConnectionInfo copyWithDefaults(ConnectionInfo c, Object unused, int mask) {
        return new ConnectionInfo(
                (mask & 1) != 0 ? c.host : "",
                (mask & 2) != 0 ? c.port : 22,
                (mask & 4) != 0 ? c.username : "",
                (mask & 8) != 0 ? c.password : null,
                (mask & 16) != 0 ? c.keyAlias : null,
                (mask & 32) != 0 ? c.keyFile : null,
                (mask & 64) != 0 ? c.passphrase : null,
                (mask & 128) != 0 ? c.certificateFile : null,
                (mask & 256) != 0 && c.compression,
                (mask & 512) != 0 && c.legacyAlgorithms,
                (mask & 1024) != 0 ? c.keepAliveInterval : 30,
                (mask & 2048) != 0 ? c.proxy : null,
                (mask & 4096) != 0 ? c.jumpHost : null);
    }

    /** "host" with ":port" when the port is not 22. */
    public String hostName() {
        return port == 22 ? host : host + ":" + port;
    }

    /** "user@host[:port]", or the host name when no user is set. */
    public String displayName() {
        return username.length() == 0 ? hostName() : username + "@" + hostName();
    }

    public String getDisplayName() {
        return displayName();
    }
}
