// A yes/no question for the user on behalf of a session (answered "yes" or null through PasswordDialogs).
package unnamed;

public final class ConfirmRequest extends SessionPrompt {
    public final int sessionId;
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final String dismissLabel;

    public ConfirmRequest(int sessionId, String title, String message, String confirmLabel, String dismissLabel) {
        this.sessionId = sessionId;
        this.title = title;
        this.message = message;
        this.confirmLabel = confirmLabel;
        this.dismissLabel = dismissLabel;
    }

    @Override
    public int getSessionId() {
        return sessionId;
    }
}
