/*
 * Adapts an Android ViewConfiguration to the ViewConfigSource interface, supplying the gesture
 * thresholds and timeouts that input handling reads. Slop and fling values come from the wrapped
 * instance and the two timeouts from static ViewConfiguration methods. The handwriting values fall
 * back to fixed numbers below API 34.
 */
package unnamed;

import android.os.Build;
import android.view.ViewConfiguration;

public final class AndroidViewConfig implements ViewConfigSource {
    public final ViewConfiguration configuration;

    public AndroidViewConfig(ViewConfiguration configuration) {
        this.configuration = configuration;
    }

    @Override
    public final float maxFlingVelocity() {
        return this.configuration.getScaledMaximumFlingVelocity();
    }

    @Override
    public final long doubleTapTimeout() {
        return ViewConfiguration.getDoubleTapTimeout();
    }

    @Override
    public final long longPressTimeout() {
        return ViewConfiguration.getLongPressTimeout();
    }

    @Override
    public final float touchSlop() {
        return this.configuration.getScaledTouchSlop();
    }

    @Override
    public final float handwritingSlop() {
        // Below API 34 this returns a fixed 2.0f. On API 34 and above it returns the device's
        // scaled value.
        return Build.VERSION.SDK_INT >= 34 ? this.configuration.getScaledHandwritingSlop() : 2.0f;
    }

    @Override
    public final float handwritingGestureLineMargin() {
        return Build.VERSION.SDK_INT >= 34 ? this.configuration.getScaledHandwritingGestureLineMargin() : 16.0f;
    }
}
