package unnamed;

import kotlin.jvm.functions.Function1;

// Text fields of the snippet editor (28 name, 29 command): the typed text goes into its state.
public final class TextSetter implements Function1<Object, Object> {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public TextSetter(Object state, byte kind) {
        this.state = (androidx.compose.runtime.MutableState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object text) {
        this.state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }
}
