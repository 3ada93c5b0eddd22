package unnamed;

/** The passphrase does not open the file, or the file is damaged (GCM tag check failed). */
public class WrongKeyException extends WhelkException {
    public WrongKeyException() {
        super("Wrong passphrase, or the file is damaged");
    }
}
