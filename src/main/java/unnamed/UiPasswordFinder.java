/*
 * Supplies SSH passwords to sshj. The first request returns the stored password if it is
 * non-empty; every later request, or a first request with none stored, shows a prompt dialog.
 * Cancelling the prompt marks the connection's login as aborted and throws
 * PasswordCancelledException. Retries continue while the connection is not closed.
 */
package unnamed;

import net.schmizz.sshj.userauth.password.PasswordFinder;
import net.schmizz.sshj.userauth.password.Resource;

public final class UiPasswordFinder implements PasswordFinder {
    public final SshConnection session;

    public final ConnectionInfo credentials;

    /**
     * Set on the first call whatever the outcome, so the stored password is offered at most once.
     */
    public boolean prompted;

    public UiPasswordFinder(SshConnection sessionManager, ConnectionInfo credentials) {
        this.session = sessionManager;
        this.credentials = credentials;
    }

    public final char[] promptPassword() {
        try {
            SshConnection sessionManager = this.session;
            ConnectionInfo credentials = this.credentials;
            if (!this.prompted && credentials.password != null && credentials.password.length() != 0) {
                this.prompted = true;
                return credentials.password.toCharArray();
            }
            this.prompted = true;
            AuthConfig authConfig = sessionManager.logger;
            String password = PasswordDialogs.showPrompt(new TextData(authConfig.label, credentials.getDisplayName(), "", "Password", true));
            if (password == null) {
                sessionManager.loginAborted = true;
                throw new PasswordCancelledException();
            }
            return password.toCharArray();
        } catch (Throwable thrown) {
            // Rethrows the original throwable unwrapped, including PasswordCancelledException.
            throw sneakyRethrow(thrown);
        }
    }

    @Override
    public final char[] reqPassword(Resource resource) {
        return promptPassword();
    }

    @Override
    public final boolean shouldRetry(Resource resource) {
        return !this.session.closed;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyRethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
