// Thrown when the user cancels a login prompt; the session then ends without reconnecting.
package unnamed;

public final class PasswordCancelledException extends Cancellation {
    public PasswordCancelledException() {
        super("Cancelled");
    }
}
