// One key the SSH agent offers: its public blob, comment, and the key pair that signs.
package unnamed;

import java.security.PrivateKey;
import java.security.PublicKey;

public final class SshKeyEntry {
    public final byte[] publicBlob;
    public final String comment;
    public final PrivateKey privateKey;
    public final PublicKey publicKey;

    public SshKeyEntry(byte[] publicBlob, String comment, PrivateKey privateKey, PublicKey publicKey) {
        this.publicBlob = publicBlob;
        this.comment = comment;
        this.privateKey = privateKey;
        this.publicKey = publicKey;
    }
}
