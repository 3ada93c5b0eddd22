package unnamed;

import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.PublicKey;

/** An AndroidKeyStore SSH key: its entry, private key and public key (from the entry's certificate). */
public final class KeyHandle {
    public final KeyStore.PrivateKeyEntry entry;
    public final PrivateKey privateKey;
    public final PublicKey publicKey;

    public KeyHandle(KeyStore.PrivateKeyEntry entry, PublicKey publicKey) {
        this.entry = entry;
        this.privateKey = entry.getPrivateKey();
        this.publicKey = publicKey;
    }
}
