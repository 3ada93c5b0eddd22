// Main-thread sends into a session. Kind 7: the expanded snippet text goes to the session as typed input.
package unnamed;

public final class ShareRunnable implements Runnable {
    public final SessionRecord session;
    public final String text;
    public final byte kind;

    public ShareRunnable(SessionRecord session, String text, byte kind) {
        this.session = session;
        this.text = text;
        this.kind = kind;
    }

    @Override
    public void run() {
        if (session.terminalSession == null || session.terminal().finished) return;
        SessionRegistry.broadcastInput(session.terminal(), text);
    }
}
