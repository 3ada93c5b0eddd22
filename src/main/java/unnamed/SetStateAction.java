package unnamed;

import kotlin.jvm.functions.Function1;

// The identity editor's setters (kinds 19 name, 20 username, 21 password, 22 agent-forwarding switch): write the new value.
public final class SetStateAction implements Function1<Object, Object> {
    public final byte kind;
    public final MutableValue state;

    public SetStateAction(MutableValue state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
