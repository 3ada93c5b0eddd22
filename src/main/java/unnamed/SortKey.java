// Orderings for the app's lists, by kind: 25 picker items (ConnectionPair id, label) by label; 13 identities and 14
// snippets by name (case-insensitive). Kind 11 is the "last used" selector of a connection (for the recent list).
package unnamed;

import java.util.Comparator;

import kotlin.jvm.functions.Function1;

public final class SortKey implements Comparator<Object>, Function1<Object, Object> {
    public final byte kind;

    public SortKey(byte kind) {
        this.kind = kind;
    }

    private String key(Object item) {
        switch (kind) {
            case 25:
                return String.valueOf(((ConnectionPair) item).second);
            case 13:
                return ((Identity) item).name;
            case 14:
                return ((Snippet) item).name;
            default:
                return String.valueOf(item);
        }
    }

    @Override
    public int compare(Object a, Object b) {
        return String.CASE_INSENSITIVE_ORDER.compare(key(a), key(b));
    }

    @Override
    public Object invoke(Object item) {
        return ((ConnectionParams) item).lastUsed;
    }
}
