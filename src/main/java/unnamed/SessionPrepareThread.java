/*
 * Runs either session preparation or an arbitrary block on its own thread, chosen by kind. Kind 0
 * builds a LaunchSpec for a session through buildMoshLaunch, then either starts it with m or
 * writes a bracketed notice. Kind 1 just invokes the given Function0.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class SessionPrepareThread extends Thread {
    public final byte kind;
    public final Object target;

    public SessionPrepareThread(com.termux.terminal.b session, int flags, int mode) {
        super("ProcessSessionPrepare");
        this.kind = 0;
        this.target = session;
    }

    @Override
    public final void run() {
        LaunchSpec result;
        switch (kind) {
            case 0:
                try {
                    result = ((com.termux.terminal.b) target).o.buildMoshLaunch((com.termux.terminal.b) target);
                } catch (Exception e) {
                    // The notice uses the exception's message, or its class's simple name when the
                    // message is null. If the session's p is already set, "[Disconnected]" is
                    // shown instead.
                    String message = e.getMessage();
                    if (message == null) {
                        message = e.getClass().getSimpleName();
                    }
                    ((com.termux.terminal.b) target).c(((com.termux.terminal.b) target).p ? "\r\n[Disconnected]" : "\r\n[" + message + "]");
                    return;
                }
                // p is rechecked under the session's lock, so the result reaches m only while p is
                // false.
                synchronized ((com.termux.terminal.b) target) {
                    if (((com.termux.terminal.b) target).p) {
                        ((com.termux.terminal.b) target).c("\r\n[Disconnected]");
                    } else {
                        ((com.termux.terminal.b) target).m(result);
                    }
                }
                return;
            default:
                ((Function0<Object>) target).invoke();
        }
    }

    public SessionPrepareThread(Function0<Object> block) {
        super();
        this.kind = 1;
        this.target = block;
    }
}
