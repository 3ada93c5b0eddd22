// A login or prompt the user cancelled (PasswordCancelledException is the one the SSH code throws).
package unnamed;

public abstract class Cancellation extends RuntimeException {
    protected Cancellation(String message) {
        super(message);
    }
}
