package unnamed;

import kotlin.jvm.functions.Function1;

// A tap on an extra key (kind 19): Ctrl and Alt arm or unlock themselves, every other key is sent.
public final class KeyClickLambda implements jk0 {
    public final KeyInfo entry;
    public final SelectionState sel;
    public final Function1<Object, Object> send;
    public final byte kind;

    public KeyClickLambda(KeyInfo entry, SelectionState sel, Function1<Object, Object> send, byte kind) {
        this.entry = entry;
        this.sel = sel;
        this.send = send;
        this.kind = kind;
    }

    @Override
    public Object a() {
        if (this.entry instanceof CtrlModifier) {
            this.sel.tapFirst();
        } else if (this.entry instanceof AltModifier) {
            this.sel.tapSecond();
        } else {
            this.send.invoke(this.entry);
        }
        return kotlin.Unit.INSTANCE;
    }
}
