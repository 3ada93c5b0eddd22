/*
 * Adapts an ActionMode.Callback2 to an ActionModeHandler. Creating and preparing the menu both go
 * through the handler's updateMenu, and destroying the mode closes the handler's host. The content
 * rectangle is the handler's bounds provider value rounded to whole pixels.
 */
package unnamed;

import android.graphics.Rect;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

public final class ActionModeCallbackWrapper extends ActionMode.Callback2 implements ActionMode.Callback {

    public final ActionModeHandler wrapped;

    public ActionModeCallbackWrapper(ActionModeHandler wrapped) {
        this.wrapped = wrapped;
    }

    @Override
    public final boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        // Returning false leaves item clicks unconsumed by this callback.
        return false;
    }

    @Override
    public final boolean onCreateActionMode(ActionMode mode, Menu menu) {
        this.wrapped.updateMenu(menu);
        // Returning false here cancels the action mode, so a menu that ends up with no items shows
        // no toolbar.
        return menu.size() > 0;
    }

    @Override
    public final void onDestroyActionMode(ActionMode mode) {
        this.wrapped.host.close();
    }

    @Override
    public final void onGetContentRect(ActionMode mode, View view, Rect outRect) {
        pu1 bounds = (pu1) this.wrapped.boundsProvider.a();
        outRect.set(Math.round(bounds.a), Math.round(bounds.b), Math.round(bounds.c), Math.round(bounds.d));
    }

    @Override
    public final boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return this.wrapped.updateMenu(menu);
    }
}
