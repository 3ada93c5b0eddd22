package unnamed;

import androidx.compose.foundation.lazy.LazyListScope;
import kotlin.jvm.functions.Function1;

// Thin hand-on to androidx.compose.foundation.lazy.LazyListScope under R8's name: the receiver of the app's LazyColumn
// content (made by p70.h around the real scope). U is item() with its $default mask, V is items().
public final class p11 {
    public final LazyListScope real;

    p11(LazyListScope real) {
        this.real = real;
    }

    /** item(key, contentType, content); mask bit 1 leaves key at its default (null), bit 2 contentType. */
    public static void U(p11 scope, Object key, Object content, int mask) {
        scope.real.item((mask & 1) != 0 ? null : key, null, MaterialShims.scoped(content, MaterialShims.ITEM_SCOPES));
    }

    /** items(count, key, contentType, itemContent) */
    @SuppressWarnings("unchecked")
    public void V(int count, Function1 key, Function1 contentType, Object itemContent) {
        real.items(count, key, contentType != null ? contentType : (Function1) index -> null, MaterialShims.scoped4(itemContent, MaterialShims.ITEM_SCOPES));
    }
}
