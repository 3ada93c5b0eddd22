/*
 * Reports item-range figures for a list from its ListState layout info: whether any items are
 * visible, the total count, how many items fit in the viewport, the highest index, and the current
 * first-index value.
 */
package unnamed;

import java.util.List;

public final class TableSizeProvider implements ItemRangeInfo {

    public final ListState state;

    public TableSizeProvider(ListState state) {
        this.state = state;
    }

    @Override
    public final boolean getHasItems() {
        return !state.getLayoutInfo().visibleItems.isEmpty();
    }

    @Override
    public final int getItemCount() {
        return state.getLayoutInfo().totalItemsCount;
    }

    @Override
    public final int getItemSize() {
        ListState state = this.state;
        // With nothing visible the result is 0, not the fallback 1 used below.
        if (state.getLayoutInfo().visibleItems.isEmpty()) {
            return 0;
        }
        ListLayoutInfo info = state.getLayoutInfo();
        int i;
        // The viewport size is two packed 32-bit halves. Vertical lists use the low half, and
        // other orientations use the high half.
        if (info.orientation == Orientation.Vertical)
            i = (int) (info.getViewportSize() & 0xFFFFFFFFL);
        else
            i = (int) (info.getViewportSize() >> 32);

        ListLayoutInfo info2 = state.getLayoutInfo();
        int i2 = 0;
        List list = info2.visibleItems;
        if (!list.isEmpty()) {
            int size = list.size();
            int i3 = 0;
            while (i2 < size) {
                i3 += ((ListItemInfo) list.get(i2)).size;
                i2++;
            }
            // average item size plus spacing
            i2 = i3 / list.size() + info2.mainAxisItemSpacing;
        }
        // Viewport 1000 with visible sizes 90, 110 and 100 and spacing 10 gives 100 + 10 = 110 per
        // item, so 1000 / 110 = 9. A quotient below 1, or a zero per-item size, yields 1.
        if (i2 != 0) {
            i /= i2;
            if (i >= 1) {
                return i;
            }
        }
        return 1;
    }

    @Override
    public final int getMaxIndex() {
        // The smaller of the last list index and the last visible item's index.
        return Math.min(getItemCount() - 1, ((ListItemInfo) Lists.last(state.getLayoutInfo().visibleItems)).index);
    }

    @Override
    public final int getMaxOffset() {
        // Negative index values are clamped to 0.
        return Math.max(0, ((IntState) state.scrollPosition.indexState).getIntValue());
    }
}
