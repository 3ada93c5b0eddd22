package unnamed;

import java.util.List;

// Key of a LazyColumn row (kind 4): the key function applied to the entry at the index.
public final class e9 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;
    public final uk0 keyFn;
    public final List items;

    public e9(uk0 keyFn, List items, byte kind) {
        this.kind = kind;
        this.keyFn = keyFn;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyFn.invoke(this.items.get((Integer) index));
    }
}
