/*
 * Presents one adapter to both list and spinner widgets by forwarding to two optional delegates.
 * Item data, counts, ids, views and observers come from spinnerAdapter, while each item's enabled
 * state comes from listAdapter. Either field may be null, and each method then falls back to an
 * empty or permissive answer: a count of zero, null views and items, id -1, and every item
 * enabled. Both fields are public and are read on every call, so a delegate that is swapped in
 * takes effect on the next call.
 */
package unnamed;

import android.database.DataSetObserver;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.SpinnerAdapter;

public final class MergedListAdapter implements ListAdapter, SpinnerAdapter {
    public ListAdapter listAdapter;
    public SpinnerAdapter spinnerAdapter;
    
    public final boolean areAllItemsEnabled() {
        final ListAdapter listAdapter = this.listAdapter;
        return listAdapter == null || listAdapter.areAllItemsEnabled();
    }
    
    public final int getCount() {
        final SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        return (spinnerAdapter == null) ? 0 : spinnerAdapter.getCount();
    }
    
    /**
     * getView forwards here, so the closed spinner and its open list both render through the
     * delegate's drop-down view.
     */
    public final View getDropDownView(final int position, final View view, final ViewGroup viewGroup) {
        final SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        View dropDownView;
        if (spinnerAdapter == null) {
            dropDownView = null;
        }
        else {
            dropDownView = spinnerAdapter.getDropDownView(position, view, viewGroup);
        }
        return dropDownView;
    }
    
    public final Object getItem(final int position) {
        final SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        Object item;
        if (spinnerAdapter == null) {
            item = null;
        }
        else {
            item = spinnerAdapter.getItem(position);
        }
        return item;
    }
    
    public final long getItemId(final int position) {
        final SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        long itemId;
        if (spinnerAdapter == null) {
            itemId = -1L;
        }
        else {
            itemId = spinnerAdapter.getItemId(position);
        }
        return itemId;
    }
    
    public final int getItemViewType(final int position) {
        return 0;
    }
    
    public final View getView(final int position, final View view, final ViewGroup viewGroup) {
        return this.getDropDownView(position, view, viewGroup);
    }
    
    public final int getViewTypeCount() {
        return 1;
    }
    
    /**
     * Ids count as stable only when a spinner adapter exists and reports its own ids as stable.
     */
    public final boolean hasStableIds() {
        final SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        return spinnerAdapter != null && spinnerAdapter.hasStableIds();
    }
    
    public final boolean isEmpty() {
        return this.getCount() == 0;
    }
    
    public final boolean isEnabled(final int position) {
        final ListAdapter listAdapter = this.listAdapter;
        return listAdapter == null || listAdapter.isEnabled(position);
    }
    
    /**
     * Observers go to the spinner adapter. With none set, the registration is dropped and is not
     * replayed if a delegate is assigned later.
     */
    public final void registerDataSetObserver(final DataSetObserver dataSetObserver) {
        final SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.registerDataSetObserver(dataSetObserver);
        }
    }
    
    public final void unregisterDataSetObserver(final DataSetObserver dataSetObserver) {
        final SpinnerAdapter spinnerAdapter = this.spinnerAdapter;
        if (spinnerAdapter != null) {
            spinnerAdapter.unregisterDataSetObserver(dataSetObserver);
        }
    }
}
