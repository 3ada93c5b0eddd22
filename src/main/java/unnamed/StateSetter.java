package unnamed;

import kotlin.jvm.functions.Function1;

// A value put into its state: the known-hosts search text (kind 24), the snippet's "Press Enter after" switch (kind 0).
public final class StateSetter implements Function1<Object, Object> {
    public final androidx.compose.runtime.MutableState state;
    public final byte kind;

    public StateSetter(Object state, byte kind) {
        this.state = (androidx.compose.runtime.MutableState) state;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object value) {
        this.state.setValue(value);
        return kotlin.Unit.INSTANCE;
    }
}
