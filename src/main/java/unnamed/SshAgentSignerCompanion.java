// SshAgentSigner's Kotlin companion object (it holds nothing the app reads).
package unnamed;

public final class SshAgentSignerCompanion {
}
