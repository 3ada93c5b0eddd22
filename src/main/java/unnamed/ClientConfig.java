// The SSH client configuration's companion under the name the agent uses (see SshConnectionCompanion).
package unnamed;

public final class ClientConfig {
    public static final ClientConfigCompanion Companion = new ClientConfigCompanion();

    private ClientConfig() {
    }
}
