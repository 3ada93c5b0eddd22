// The kinds of SSH key the app can generate.
package unnamed;

public enum GeneratedKeyType {
    ED25519("Ed25519", "ssh-ed25519"),
    ECDSA("ECDSA P-256", "ecdsa-sha2-nistp256"),
    RSA("RSA 3072", "ssh-rsa");

    public final String label;
    public final String sshName;

    GeneratedKeyType(String label, String sshName) {
        this.label = label;
        this.sshName = sshName;
    }
}
