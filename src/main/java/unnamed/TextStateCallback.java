package unnamed;

// Setters of the custom extra key dialog's fields (kinds 19 Label, 20 Types): write the typed text.
public final class TextStateCallback implements uk0 {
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
