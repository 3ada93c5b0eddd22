/*
 * Drives one frame of a window-insets animation on each ValueAnimator tick. The animator's
 * fraction goes into the shared state's controller, and the fraction the controller then reports
 * is read back. A new WindowInsetsCompat is built from startInsets, with each type in typeMask
 * moved toward endInsets. The result goes to InsetsAnimationSupport.applyInsets for the view,
 * together with the state. All five fields are fixed at construction and read on every frame.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.os.Build;
import android.view.View;
import android.view.animation.PathInterpolator;

import java.util.Collections;
import java.util.List;

public final class InsetsAnimationUpdater implements ValueAnimator.AnimatorUpdateListener {

    public final InsetsAnimationState state;
    public final WindowInsetsCompat startInsets;
    public final WindowInsetsCompat endInsets;
    public final int typeMask;
    public final View view;

    public InsetsAnimationUpdater(
            InsetsAnimationState state,
            WindowInsetsCompat startInsets,
            WindowInsetsCompat endInsets,
            int typeMask,
            View view
    ) {
        this.state = state;
        this.startInsets = startInsets;
        this.endInsets = endInsets;
        this.typeMask = typeMask;
        this.view = view;
    }

    @Override
    public final void onAnimationUpdate(ValueAnimator it) {
        // This value is pushed into the controller first; the interpolation below uses the value
        // the controller reports afterwards, not this one directly.
        var fraction = it.getAnimatedFraction();
        var insetsController = state.controller;
        insetsController.setFraction(fraction);
        // widthDiff holds the fraction as the controller reports it, and it weights every animated
        // edge below.
        float widthDiff = insetsController.getCurrentFraction();
        PathInterpolator interpolator = InsetsAnimationSupport.INTERPOLATOR;
        int sdkInt = Build.VERSION.SDK_INT;
        InsetsBuilder impl;
        // A fresh builder seeded with startInsets is created on every frame, picked by the highest
        // SDK threshold the device meets, from 36 down to 29; below 29 the base builder is used.
        if (sdkInt >= 36) {
            impl = new InsetsBuilderApi36(this.startInsets);
        } else if (sdkInt >= 35) {
            impl = new InsetsBuilderApi35(this.startInsets);
        } else if (sdkInt >= 34) {
            impl = new InsetsBuilderApi34(this.startInsets);
        } else if (sdkInt >= 31) {
            impl = new InsetsBuilderApi31(this.startInsets);
        } else if (sdkInt >= 30) {
            impl = new InsetsBuilderApi30(this.startInsets);
        } else if (sdkInt >= 29) {
            impl = new InsetsBuilderApi29(this.startInsets);
        } else {
            impl = new InsetsBuilderBase(this.startInsets);
        }

        // Types outside the mask keep their start insets; animated types are interpolated towards the end insets
        for (int i = 1; i <= 512; i <<= 1) {
            // i walks the ten single bits 1, 2, 4 … 512, so each bit gets exactly one setInsets
            // call and typeMask bits above 512 are never visited.
            if ((this.typeMask & i) == 0) {
                impl.setInsets(i, this.startInsets.mImpl.getInsetsForType(i));
            } else {
                var startInsetsForType = this.startInsets.mImpl.getInsetsForType(i);
                var endInsetsForType = this.endInsets.mImpl.getInsetsForType(i);
                // Each edge amount is (1 - f) * (start - end), plus 0.5, truncated to int.
                // Example: start left 100, end left 0, f 0.25 gives 75.5, passed as 75; at f 1 the
                // amount is 0. Truncation goes toward zero, so a difference of -100 at f 0.25
                // gives -74.5, passed as -74.
                impl.setInsets(i, WindowInsetsCompat.insetInsets(
                        startInsetsForType,
                        (int) ((1.0F - widthDiff) * (startInsetsForType.left - endInsetsForType.left) + 0.5),
                        (int) ((1.0F - widthDiff) * (startInsetsForType.top - endInsetsForType.top) + 0.5),
                        (int) ((1.0F - widthDiff) * (startInsetsForType.right - endInsetsForType.right) + 0.5),
                        (int) ((1.0F - widthDiff) * (startInsetsForType.bottom - endInsetsForType.bottom) + 0.5)
                ));
            }
        }
        var rawInsets = impl.build();
        // Collections.singletonList gives an immutable one-element list, so only this animation's
        // state is passed along.
        List registeredInsetsIterator = Collections.singletonList(this.state);
        InsetsAnimationSupport.applyInsets(this.view, rawInsets, registeredInsetsIterator);
    }
}
