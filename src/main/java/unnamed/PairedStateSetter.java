package unnamed;

import kotlin.jvm.functions.Function1;

// The key passphrase field's setter (kind 6): keeps the passphrase and clears the key error shown under it.
public final class PairedStateSetter implements Function1<Object, Object> {
    public final byte kind;
    public final MutableValue value;
    public final MutableValue error;

    public PairedStateSetter(MutableValue value, MutableValue error, byte kind) {
        this.kind = kind;
        this.value = value;
        this.error = error;
    }

    @Override
    public final Object invoke(Object text) {
        this.value.setValue(text);
        this.error.setValue(null);
        return kotlin.Unit.INSTANCE;
    }
}
