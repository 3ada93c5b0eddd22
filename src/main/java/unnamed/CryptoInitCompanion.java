// Builds an SSH client configuration once at start, so sshj's and BouncyCastle's algorithm tables are loaded early.
package unnamed;

public final class CryptoInitCompanion {
    public static net.schmizz.sshj.DefaultConfig init(boolean compression, boolean legacyAlgorithms) {
        return SshConnectionCompanion.buildConfig(compression, legacyAlgorithms);
    }
}
