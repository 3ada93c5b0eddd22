/*
 * Deferred list edit chosen by kind. Kind 0 moves the element at index up one place, kind 1 moves
 * it down one place, and any other kind removes the element at target; each result goes to
 * AppHelpers.postListUpdate.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

public final class ReorderAction implements jk0 {
    public final int index;
    public final List items;
    public final int target;
    public final byte kind;

    public ReorderAction(int index, int target, List items) {
        this.kind = 0;
        this.index = index;
        this.target = target;
        this.items = items;
    }

    public ReorderAction(byte kind, int index, int target, List items) {
        this.kind = kind;
        this.index = index;
        this.items = items;
        this.target = target;
    }

    @Override
    public final Object a() {
        switch (this.kind) {
            case 0: {
                // Move the item one place up
                if (this.index > 0) {
                    ArrayList list = dr.q0(this.items);
                    // For index 2 on [a, b, c, d], c is removed and reinserted at 1, giving [a, c,
                    // b, d]; index 0 leaves the list untouched.
                    list.add(this.index - 1, list.remove(this.index));
                    AppHelpers.postListUpdate(this.target, list);
                }
                return co2.a;
            }
            case 1: {
                // Move the item one place down
                if (this.index < this.items.size() - 1) {
                    ArrayList list = new ArrayList<>(this.items);
                    list.add(this.index + 1, list.remove(this.index));
                    AppHelpers.postListUpdate(this.target, list);
                }
                return co2.a;
            }
            default: {
                ArrayList list = new ArrayList<>(this.items);
                // target is an int, so this removes by position, and index becomes the first
                // argument to postListUpdate: the two ints swap roles in this branch.
                list.remove(this.target);
                AppHelpers.postListUpdate(this.index, list);
                return co2.a;
            }
        }
    }
}
