package unnamed;

/** The passphrase envelope (WhelkCrypto) under the name sync uses. */
public final class PassphraseCrypto {
    private PassphraseCrypto() {
    }

    public static byte[] encrypt(byte[] plaintext, char[] passphrase) {
        return WhelkCrypto.encrypt(plaintext, passphrase);
    }

    public static byte[] decrypt(byte[] data, char[] passphrase) {
        return WhelkCrypto.decrypt(data, passphrase);
    }
}
