package unnamed;

import android.view.View;

/**
 * Reports the node's view to a focus query: whether it has focusable content, gated on a.p, and a
 * value for the focused descendant when one exists.
 */
public final class FocusableNode extends ja1 implements qg0 {
    @Override
    public final void V(ng0 focusQuery) {
        View view = z60.x(this);
        focusQuery.c(a.p && z60.x(this).hasFocusable());
        View focusedView = view.findFocus();
        if (focusedView != null) {
            focusQuery.d(hg0.a(focusedView, view));
        }
    }
}
