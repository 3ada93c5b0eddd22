package unnamed;

import kotlin.jvm.functions.Function1;

// Setters of the custom extra key dialog's fields (kinds 19 Label, 20 Types: the typed text) and of the Security key
// dialog's choices (kinds 23 Type, 24 Ask for the PIN each time): write the value into the state.
public final class TextStateCallback implements Function1<Object, Object> {
    public final byte kind;
    public final dd1 state;

    public TextStateCallback(dd1 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
