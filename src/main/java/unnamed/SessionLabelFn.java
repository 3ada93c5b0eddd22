// Session list texts. Kind 21: a session's label (joined into the notification's summary).
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SessionLabelFn implements Function1<Object, Object> {
    public final byte kind;

    public SessionLabelFn(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object record) {
        return ((SessionRecord) record).label;
    }
}
