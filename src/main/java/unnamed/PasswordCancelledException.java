// Thrown when the user cancels a login prompt; the session then ends without reconnecting.
package unnamed;

public final class PasswordCancelledException extends RuntimeException {
    public PasswordCancelledException() {
        super("Cancelled");
    }
}
