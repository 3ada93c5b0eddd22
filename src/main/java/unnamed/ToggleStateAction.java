package unnamed;

// Show/Hide of the identity editor's password (kind 14) and key passphrase (kind 15): flips the flag.
public final class ToggleStateAction implements NoArgFunction {
    public final byte kind;
    public final MutableValue state;

    public ToggleStateAction(MutableValue state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke() {
        this.state.setValue(!Boolean.TRUE.equals(this.state.getValue()));
        return kotlin.Unit.INSTANCE;
    }
}
