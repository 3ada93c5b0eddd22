/*
 * On popup dismiss, removes layoutListener from the view tree observer of popup.I, and does
 * nothing when that observer is null.
 */
package unnamed;

import android.view.ViewTreeObserver;
import android.widget.PopupWindow;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final we popup;
    public final re layoutListener;

    public PopupDismissListener(we popup, re layoutListener) {
        this.popup = popup;
        this.layoutListener = layoutListener;
    }

    @Override
    public final void onDismiss() {
        // removeGlobalOnLayoutListener is the older name on ViewTreeObserver for removing a global
        // layout listener.
        final ViewTreeObserver viewTreeObserver = this.popup.I.getViewTreeObserver();
        if (viewTreeObserver != null) {
            viewTreeObserver.removeGlobalOnLayoutListener(this.layoutListener);
        }
    }
}
