// A freshly generated SSH key: the private key text (OpenSSH or PKCS#8 PEM) and its authorized_keys line.
package unnamed;

public final class GeneratedKey {
    public final String privateKey;
    public final String publicKey;

    public GeneratedKey(String privateKey, String publicKey) {
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
