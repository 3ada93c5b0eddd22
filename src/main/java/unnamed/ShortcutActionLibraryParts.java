// Library code R8 merged into ShortcutAction (compose-foundation text-field semantics lambdas, per the reading); the real
// package holds it; kept out of the build. Nothing in the app uses ShortcutAction.
package unnamed;

/** Runs one of several session commands, chosen by its action code. */
public final class ShortcutAction implements NoArgFunction {

    public final byte action;
    public final TerminalSession terminalSession;

    public ShortcutAction(TerminalSession terminalSession, byte action) {
        this.action = action;
        this.terminalSession = terminalSession;
    }

    /**
     * Codes 0 and 4 both disconnect and return Unit. Codes 1 to 6 return true.
     */
    @Override
    public Object execute() {
        TerminalSession session = terminalSession;
        switch (action) {
            case 0: BaseSession.disconnect(session); return Unit.instance;
            case 1: session.io.setInputEnabled(true); return true;
            case 2: session.io.setOutputEnabled(true); return true;
            case 3: session.io.flush(); return true;
            case 4: BaseSession.disconnect(session); return Unit.instance;
            case 5: session.io.reset(); return true;
            case 6: {
                SessionDispatcher dispatcher = session.state.dispatcher;
                int index = session.cursor.index;
                dispatcher.owner.router.route(index);
                return true;
            }
            // Any other code either schedules a reconnect when the state is closed, or refreshes
            // the listener when the session is open and not stopped. The listener must be a
            // SessionHolder.
            default: {
                SessionState state = session.state;
                Reconnector path = session.reconnector;
                boolean flag = session.stopped;
                if (!state.isOpen()) {
                    Reconnector.scheduleReconnect(path);
                } else if (!flag) {
                    SessionListener listener = state.listener;
                    if (listener != null) ((SessionHolder) listener).refreshIfOpen();
                }
                return true;
            }
        }
    }
}
