package unnamed;

import java.io.IOException;

// Reading pasted or imported private keys: the public line they give, and whether they need a passphrase (over SshKeyUtil/sshj).
public final class PrivateKeys {
    private PrivateKeys() {
    }

    /** The authorized_keys line for the key; throws when the key cannot be read (or needs a passphrase). */
    public static String publicKeyOf(String keyText, String passphrase, String comment) throws IOException {
        return SshKeyUtil.authorizedKeyFromFile(keyText, passphrase, comment);
    }

    public static boolean isEncrypted(String keyText) {
        return SshKeyUtil.isEncrypted(keyText);
    }
}
