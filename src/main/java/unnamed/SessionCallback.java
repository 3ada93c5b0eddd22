// Small callbacks tied to a session, chosen by kind. Kind 7: the terminal's observer (observed = the SessionRecord;
// invoke records activity). Kind 8: prints a status line into a PTY session (Mosh setup). Also the type of
// SessionRegistry.sessionConfig, invoked by TerminalSession.invokeCallback().
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SessionCallback extends SessionObserver implements Function1<Object, Object>, SessionConfig {
    public final byte kind;

    public SessionCallback(Object observed, byte kind) {
        super(observed);
        this.kind = kind;
    }

    @Override
    public Object invoke(Object argument) {
        switch (kind) {
            case 8:
                if (argument instanceof String) {
                    ((TerminalSession) observed).writeString((String) argument);
                }
                return kotlin.Unit.INSTANCE;
            default:
                if (observed instanceof SessionRecord && argument instanceof String) {
                    ((SessionRecord) observed).statusState.setValue(argument);
                }
                return kotlin.Unit.INSTANCE;
        }
    }

    public Object invoke(TerminalSession session) {
        return invoke((Object) session);
    }
}
