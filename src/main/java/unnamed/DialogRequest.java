package unnamed;

/**
 * A yes/no question for one session, asked through PasswordDialogs.ask: the UI shows title and
 * message with confirm and dismiss buttons and answers "yes" for confirm (null for dismiss).
 */
public final class DialogRequest extends SessionPrompt {
    public final int sessionId;
    public final String title;
    public final String message;
    public final String confirmLabel;
    public final String dismissLabel;

    public DialogRequest(int sessionId, String title, String message, String confirmLabel, String dismissLabel) {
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

    @Override
    public String toString() {
        return "DialogRequest(sessionId=" + sessionId + ", title=" + title + ", message=" + message + ")";
    }
}
