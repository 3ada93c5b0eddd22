/*
 * FrameLayout that hosts one CollapsibleActionView as its child and passes the ar collapse and
 * expand calls on to it.
 */
package unnamed;

import android.view.CollapsibleActionView;
import android.view.View;
import android.widget.FrameLayout;

public final class g91 extends FrameLayout implements ar {
    public final CollapsibleActionView a;

    public g91(View view) {
        super(view.getContext());
        // The cast comes before addView. A view that does not implement CollapsibleActionView
        // throws ClassCastException and is never added.
        this.a = (CollapsibleActionView) view;
        addView(view);
    }

    @Override // unnamed.ar
    public final void onActionViewCollapsed() {
        this.a.onActionViewCollapsed();
    }

    @Override // unnamed.ar
    public final void onActionViewExpanded() {
        this.a.onActionViewExpanded();
    }
}
