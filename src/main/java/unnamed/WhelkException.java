package unnamed;

/** A failure of the app's own file format (WhelkCrypto). */
public class WhelkException extends RuntimeException {
    public WhelkException(String message) {
        super(message);
    }
}
