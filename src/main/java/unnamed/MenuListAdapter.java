/*
 * Adapts a z81 menu's items to a BaseAdapter while hiding one item. updateSelectedIndex finds
 * menu.v in menu.j and records its position, and getItem and getCount both skip that position.
 * Rows are inflated from itemLayoutRes and filled through ItemView, with a group divider wherever
 * the group id changes. notifyDataSetChanged recomputes the hidden position before listeners
 * refresh.
 */
package unnamed;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.appcompat.view.menu.ListMenuItemView;

import java.util.ArrayList;

public final class MenuListAdapter extends BaseAdapter {
    public final int itemLayoutRes;
    public final z81 menu;
    public final boolean includeHidden;
    /**
     * Position in menu.j of the hidden item, or -1 when none is hidden; set by
     * updateSelectedIndex.
     */
    public int excludedIndex;
    public boolean forceShowIcon;
    public final LayoutInflater inflater;

    public MenuListAdapter(z81 menu, LayoutInflater inflater, boolean includeHidden, int itemLayoutRes) {
        this.excludedIndex = -1;
        this.includeHidden = includeHidden;
        this.inflater = inflater;
        this.menu = menu;
        this.itemLayoutRes = itemLayoutRes;
        this.updateSelectedIndex();
    }

    public final void updateSelectedIndex() {
        z81 menu = this.menu;
        e91 selected = menu.v;
        if (selected != null) {
            menu.i();
            ArrayList items = menu.j;
            int size = items.size();

            for (int index = 0; index < size; ++index) {
                if ((e91) items.get(index) == selected) {
                    this.excludedIndex = index;
                    return;
                }
            }
        }

        // Reached when menu.v is null or not in the list, so nothing is skipped.
        this.excludedIndex = -1;
    }

    @Override
    public final e91 getItem(int position) {
        ArrayList items;
        if (this.includeHidden) {
            this.menu.i();
            items = this.menu.j;
        } else {
            items = this.menu.l();
        }

        // Positions at or after the excluded item are shifted past it
        int excluded = this.excludedIndex;
        // With excludedIndex 2, positions 0 and 1 map to items 0 and 1, and position 2 maps to
        // item 3.
        if (excluded >= 0 && position >= excluded) {
            ++position;
        }

        return (e91) items.get(position);
    }

    @Override
    public final int getCount() {
        ArrayList items;
        if (this.includeHidden) {
            this.menu.i();
            items = this.menu.j;
        } else {
            items = this.menu.l();
        }

        // One fewer than the list when an item is hidden, matching the shift in getItem: 5 items
        // with one hidden give 4.
        return this.excludedIndex < 0 ? items.size() : items.size() - 1;
    }

    @Override
    public final long getItemId(int position) {
        return (long) position;
    }

    @Override
    public final View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = this.inflater.inflate(this.itemLayoutRes, parent, false);
        }

        int groupId = this.getItem(position).b;
        int previousPosition = position - 1;
        int previousGroupId;
        if (previousPosition >= 0) {
            previousGroupId = this.getItem(previousPosition).b;
        } else {
            // The first row compares its group with itself, so it never gets a divider.
            previousGroupId = groupId;
        }

        // A reused convertView is not reinflated, so the layout must yield a view that is both a
        // ListMenuItemView and an ItemView.
        ListMenuItemView listItemView = (ListMenuItemView) convertView;
        listItemView.setGroupDividerEnabled(this.menu.m() && groupId != previousGroupId);
        ItemView itemView = (ItemView) convertView;
        if (this.forceShowIcon) {
            listItemView.setForceShowIcon(true);
        }

        itemView.setItemData(this.getItem(position));
        return convertView;
    }

    @Override
    public final void notifyDataSetChanged() {
        this.updateSelectedIndex();
        super.notifyDataSetChanged();
    }
}
