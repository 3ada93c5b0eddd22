// SshConnectionCompanion.buildConfig under the name the agent uses.
package unnamed;

import net.schmizz.sshj.DefaultConfig;

public final class ClientConfigCompanion {
    public static DefaultConfig create(boolean compression, boolean legacyAlgorithms) {
        return SshConnectionCompanion.buildConfig(compression, legacyAlgorithms);
    }
}
