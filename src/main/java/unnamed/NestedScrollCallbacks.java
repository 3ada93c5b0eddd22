package unnamed;

import android.view.View;

import androidx.core.widget.NestedScrollView;

/**
 * Callbacks for nested scrolling that follow the androidx nested scrolling parent methods, where
 * the type argument separates touch scrolling from non-touch scrolling. onStartNestedScroll's
 * result decides whether a nested scroll is accepted.
 */
public interface NestedScrollCallbacks {
    void onNestedScrollAccepted(View child, View target, int axes, int type);

    void onStopNestedScroll(View target, int type);

    void onNestedScroll(NestedScrollView target, int dxConsumed, int dyConsumed, int dxUnconsumed, int dyUnconsumed, int type);

    void onNestedPreScroll(int dx, int dy, int[] consumed, int type);

    boolean onStartNestedScroll(View child, View target, int axes, int type);
}
