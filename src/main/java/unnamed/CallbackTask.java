// Session callbacks. Kind 7: local echo for a serial line: shows bytes in the terminal as if the device sent them.
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackTask implements Function1<Object, Object> {
    public final TerminalSession session;
    public final byte kind;

    public CallbackTask(TerminalSession session, byte kind) {
        this.session = session;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object bytes) {
        byte[] data = (byte[]) bytes;
        session.appendOutput(data, data.length);
        return kotlin.Unit.INSTANCE;
    }
}
