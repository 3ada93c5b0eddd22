package unnamed;

/** A sync failure worth retrying later (the provider could not deliver the file); its message is not shown. */
public class TransientException extends RuntimeException {
    public TransientException(String message) {
        super(message);
    }
}
