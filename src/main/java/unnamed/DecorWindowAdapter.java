/*
 * Forwards menu and window-inset callbacks to one ce delegate, and kind picks the menu behaviour.
 * For kind 2, b only hands the menu to delegate.i and j always reports an opened menu. Other kinds
 * close the panel matching the menu's root and report opening only for root menus. g places the
 * content view below the system-window insets, keeps a guard view in the sub-decor sized to the
 * top margin, and passes the insets, possibly rewritten, to the view's own handler. The Rects, the
 * guard and the margins live on the delegate and persist between calls.
 */
package unnamed;

import android.content.Context;
import android.graphics.Rect;
import android.os.Build;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowInsets;
import android.widget.FrameLayout;

import com.rm.whelk.R;

import java.lang.reflect.Method;
import java.util.WeakHashMap;

public final class DecorWindowAdapter implements dh1, mw, u91 {
    public final byte kind;
    public final ce delegate;

    public DecorWindowAdapter(ce delegate, byte kind) {
        this.kind = kind;
        this.delegate = delegate;
    }

    /**
     * Looks for the panel whose menu h equals the root menu from k(). A null panel array counts as
     * empty, and no match does nothing. A submenu passes its root to impl.h and then closes the
     * panel with true; a root menu closes it with closeAll.
     */
    @Override
    public final void b(z81 menu, boolean closeAll) {
        switch (kind) {
            case 2:
                delegate.i(menu);
                break;
            default:
                ce impl = delegate;
                z81 rootMenu = menu.k();
                boolean isSubMenu = rootMenu != menu;
                z81 menuToUse = isSubMenu ? rootMenu : menu;
                be[] panels = impl.G;
                int length = panels != null ? panels.length : 0;
                be panel = null;
                for (int i = 0; i < length; i++) {
                    be panelCandidate = panels[i];
                    if (panelCandidate != null && panelCandidate.h == menuToUse) {
                        panel = panelCandidate;
                        break;
                    }
                }
                if (panel != null) {
                    if (isSubMenu) {
                        impl.h(panel.a, panel, rootMenu);
                        impl.j(panel, true);
                    } else {
                        impl.j(panel, closeAll);
                    }
                }
                break;
        }
    }

    @Override
    public final xt2 g(View view, xt2 insets) {
        // The top inset is saved so the insets are rebuilt only when the guard logic changes it.
        int oldTop = insets.a.n().b;
        ce impl = delegate;
        Context context = impl.d;
        int newTop = insets.a.n().b;
        View contentView = impl.n;
        boolean showGuard = false;
        // Margins are touched only when the content view exists and has margin layout params;
        // otherwise the guard, if any, is hidden below.
        if (contentView != null && (contentView.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            ViewGroup.MarginLayoutParams marginLayoutParams = (ViewGroup.MarginLayoutParams) impl.n.getLayoutParams();
            boolean changed = false;
            boolean shown = impl.n.isShown();
            if (shown) {
                // Both Rects are created on first use and reused on later calls.
                if (impl.Y == null) {
                    impl.Y = new Rect();
                    impl.Z = new Rect();
                }
                Rect rect = impl.Y;
                Rect outRect = impl.Z;
                rect.set(insets.a.n().a, insets.a.n().b, insets.a.n().c, insets.a.n().d);
                ViewGroup viewGroup = impl.v;
                Method method = ur2.a;
                // When ur2.a is present, it is invoked by reflection on the sub-decor with rect
                // and outRect. A failure is only logged, and rect then keeps the raw inset values.
                if (method != null) {
                    try {
                        method.invoke(viewGroup, rect, outRect);
                    } catch (Exception e) {
                        Log.d("ViewUtils", "Could not invoke computeFitSystemWindows", e);
                    }
                }
                int top = rect.top;
                int left = rect.left;
                int right = rect.right;
                ViewGroup subDecor = impl.v;
                WeakHashMap weakHashMap = wq2.a;
                // The sub-decor's left and right insets, 0 when it has none, become the guard's
                // side margins.
                xt2 rootInsets = rq2.a(subDecor);
                int leftInset = rootInsets == null ? 0 : rootInsets.a.n().a;
                int rightInset = rootInsets == null ? 0 : rootInsets.a.n().c;
                // changed gathers the margin writes so that setLayoutParams runs once at the end,
                // and only if a value differed.
                if (marginLayoutParams.topMargin != top || marginLayoutParams.leftMargin != left || marginLayoutParams.rightMargin != right) {
                    marginLayoutParams.topMargin = top;
                    marginLayoutParams.leftMargin = left;
                    marginLayoutParams.rightMargin = right;
                    changed = true;
                }
                // The guard is created only once, when the top first turns positive. It starts
                // gone, is full width (-1) and as tall as the top margin, uses gravity 51, and is
                // appended to the sub-decor.
                if (top > 0 && impl.x == null) {
                    View newGuard = new View(context);
                    impl.x = newGuard;
                    newGuard.setVisibility(8);
                    FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(-1, marginLayoutParams.topMargin, 51);
                    layoutParams.leftMargin = leftInset;
                    layoutParams.rightMargin = rightInset;
                    impl.v.addView(impl.x, -1, layoutParams);
                } else {
                    // Later passes resize an existing guard to the current top margin and side
                    // insets, and write its params only when a value differs. A top of 0 shrinks
                    // it to zero height.
                    View existingGuard = impl.x;
                    if (existingGuard != null) {
                        ViewGroup.MarginLayoutParams guardParams = (ViewGroup.MarginLayoutParams) existingGuard.getLayoutParams();
                        int height = guardParams.height;
                        int topMargin = marginLayoutParams.topMargin;
                        int leftMargin = guardParams.leftMargin;
                        if (height != topMargin || leftMargin != leftInset || guardParams.rightMargin != rightInset) {
                            guardParams.height = topMargin;
                            guardParams.leftMargin = leftInset;
                            guardParams.rightMargin = rightInset;
                            impl.x.setLayoutParams(guardParams);
                        }
                    }
                }
                View statusGuard = impl.x;
                showGuard = statusGuard != null;
                // The colour is chosen while the guard is not yet visible; flag 8192 set in the
                // window's UI visibility picks the light guard colour.
                if (showGuard && statusGuard.getVisibility() != 0) {
                    View guardView = impl.x;
                    if ((guardView.getWindowSystemUiVisibility() & 8192) == 8192) {
                        guardView.setBackgroundColor(context.getColor(R.color.abc_decor_view_status_guard_light));
                    } else {
                        guardView.setBackgroundColor(context.getColor(R.color.abc_decor_view_status_guard));
                    }
                }
                // Unless impl.C is set, an existing guard takes the top inset, so the insets
                // passed on get a top of 0.
                if (!impl.C && showGuard) {
                    newTop = 0;
                }
            } else {
                // While the content view is not shown, its top margin is reset to 0 and showGuard
                // stays false, so the guard is hidden.
                if (marginLayoutParams.topMargin != 0) {
                    marginLayoutParams.topMargin = 0;
                    changed = true;
                }
            }
            if (changed) {
                impl.n.setLayoutParams(marginLayoutParams);
            }
        }
        View guardToShow = impl.x;
        if (guardToShow != null) {
            guardToShow.setVisibility(showGuard ? 0 : 8);
        }
        // Insets are rebuilt only when the top changed. For example, a top of 63 zeroed by the
        // guard gives insets with the same left, right and bottom and a top of 0. The builder
        // class is chosen from the SDK level, newest level first.
        if (oldTop != newTop) {
            int left = insets.a.n().a;
            int right = insets.a.n().c;
            int bottom = insets.a.n().d;
            int sdk = Build.VERSION.SDK_INT;
            kt2 builder = sdk >= 36 ? new jt2(insets) : sdk >= 35 ? new it2(insets) : sdk >= 34 ? new ht2(insets) : sdk >= 31 ? new gt2(insets) : sdk >= 30 ? new ft2(insets) : sdk >= 29 ? new et2(insets) : new ct2(insets);
            builder.h(ts0.b(left, newTop, right, bottom));
            insets = builder.b();
        }
        WeakHashMap weakHashMap2 = wq2.a;
        WindowInsets platformInsets = insets.b();
        // The view's own onApplyWindowInsets runs on the platform insets. A different result is
        // wrapped for this view and returned; otherwise the insets above are returned.
        if (platformInsets != null) {
            WindowInsets appliedInsets = view.onApplyWindowInsets(platformInsets);
            if (!appliedInsets.equals(platformInsets)) {
                return xt2.c(appliedInsets, view);
            }
        }
        return insets;
    }

    /**
     * Returns true in every case. Kind 2 calls onMenuOpened(108, menu) whenever the window
     * callback is non-null. Other kinds do so only for a root menu, while delegate.A is set and
     * delegate.N is not.
     */
    @Override
    public boolean j(z81 menu) {
        switch (kind) {
            case 2:
                ce impl = delegate;
                Window.Callback callback2 = impl.e.getCallback();
                if (callback2 != null) {
                    callback2.onMenuOpened(108, menu);
                }
                return true;
            default:
                if (menu == menu.k() && delegate.A) {
                    Window.Callback callback = delegate.e.getCallback();
                    if (callback != null && !delegate.N) {
                        callback.onMenuOpened(108, menu);
                    }
                }
                return true;
        }
    }
}
