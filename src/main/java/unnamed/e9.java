package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

// Key of a LazyColumn row (kind 4): the key function applied to the entry at the index.
public final class e9 implements kotlin.jvm.functions.Function1<Object, Object> {
    public final byte kind;
    public final Function1<Object, Object> keyFn;
    public final List items;

    public e9(Function1<Object, Object> keyFn, List items, byte kind) {
        this.kind = kind;
        this.keyFn = keyFn;
        this.items = items;
    }

    @Override
    public final Object invoke(Object index) {
        return this.keyFn.invoke(this.items.get((Integer) index));
    }
}
