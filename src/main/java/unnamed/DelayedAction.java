// Main-thread actions on a session. Kind 1: the login was cancelled, so the session is closed.
package unnamed;

public final class DelayedAction implements Runnable {
    public final SessionHost session;
    public final byte kind;

    public DelayedAction(SessionHost session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (SessionRegistry.findById(session.id) != null) {
            SessionRegistry.removeSession((SessionRecord) session);
        }
    }
}
