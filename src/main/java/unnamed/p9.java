package unnamed;

import java.util.List;

// Content type of a remote file row (kind 1): folders and files are laid out alike, so one type.
public final class p9 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;
    public final List items;

    public p9(List items, byte kind) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return "entry";
    }
}
