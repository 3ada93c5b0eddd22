package unnamed;

import java.util.List;

// Page count of the extra-keys pager (kind 1): the number of pages in the list.
public final class ListSizeLambda implements jk0 {
    public final List items;
    public final byte kind;

    public ListSizeLambda(List items, byte kind) {
        this.items = items;
        this.kind = kind;
    }

    @Override
    public Object a() {
        return this.items.size();
    }
}
