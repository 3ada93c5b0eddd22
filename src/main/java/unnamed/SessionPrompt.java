// A question to the user on behalf of one session (shown by the UI through PasswordDialogs).
package unnamed;

public abstract class SessionPrompt {
    public abstract int getSessionId();
}
