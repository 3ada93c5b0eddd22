// Lets go of what a closing session still waits on: its open prompts and any work parked for the activity.
package unnamed;

public final class SessionCleanup {
    private SessionCleanup() {
    }

    public static void release(int sessionId) {
        PasswordDialogs.cancel(sessionId);
    }
}
