/*
 * Adapts the platform WindowInsetsAnimation callback to an InsetsListener. Each platform animation
 * is wrapped in an InsetsAnimationState that stays in animationMap from first sight until onEnd.
 * Every callback looks the state up through getAnimation, so the listener sees the same wrapper
 * across prepare, start, progress and end. onProgress refills one reused list and hands the
 * listener its unmodifiable view.
 */
package unnamed;

import android.view.WindowInsets;
import android.view.WindowInsetsAnimation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public final class InsetsAnimationCallback extends WindowInsetsAnimation.Callback {
    public final InsetsListener insetsListener;
    public final HashMap animationMap = new HashMap();
    public List unmodifiableAnimations;
    public ArrayList animationList;

    public InsetsAnimationCallback(InsetsListener insetsListener) {
        // The listener's dispatch mode is fixed at construction and passed to the platform
        // callback.
        super(insetsListener.dispatchMode);
        this.insetsListener = insetsListener;
    }

    public final InsetsAnimationState getAnimation(WindowInsetsAnimation windowInsetsAnimation) {
        InsetsAnimationState insetsAnimationState = (InsetsAnimationState) this.animationMap.get(windowInsetsAnimation);
        if (insetsAnimationState != null) {
            return insetsAnimationState;
        }
        // A cache miss creates a zeroed state with a PlatformAnimation around the platform object,
        // then caches it.
        InsetsAnimationState insetsAnimationState2 = new InsetsAnimationState(0, null, 0L);
        PlatformAnimation platformAnimation = new PlatformAnimation(windowInsetsAnimation);
        insetsAnimationState2.platform = platformAnimation;
        this.animationMap.put(windowInsetsAnimation, insetsAnimationState2);
        return insetsAnimationState2;
    }

    @Override
    public final void onEnd(WindowInsetsAnimation windowInsetsAnimation) {
        // The listener gets the state before removal; an animation first seen in onEnd is created
        // and removed within this same call.
        this.insetsListener.onEnd(getAnimation(windowInsetsAnimation));
        this.animationMap.remove(windowInsetsAnimation);
    }

    @Override
    public final void onPrepare(WindowInsetsAnimation windowInsetsAnimation) {
        this.insetsListener.onPrepare(getAnimation(windowInsetsAnimation));
    }

    @Override
    public final WindowInsets onProgress(WindowInsets windowInsets, List list) {
        float fraction;
        ArrayList arrayList = this.animationList;
        if (arrayList == null) {
            ArrayList arrayList2 = new ArrayList(list.size());
            this.animationList = arrayList2;
            this.unmodifiableAnimations = Collections.unmodifiableList(arrayList2);
        } else {
            arrayList.clear();
        }
        // Walks the platform list from last to first, so the listener's list is in reverse order,
        // and copies each animation's fraction before the listener runs.
        for (int size = list.size() - 1; size >= 0; size--) {
            WindowInsetsAnimation animation = (WindowInsetsAnimation) list.get(size);
            InsetsAnimationState animationState = getAnimation(animation);
            fraction = animation.getFraction();
            animationState.platform.setFraction(fraction);
            this.animationList.add(animationState);
        }
        // Because the list is reused, a listener that keeps it will see it cleared and refilled on
        // the next call.
        return this.insetsListener.onProgress(xt2.c(windowInsets, null), this.unmodifiableAnimations).b();
    }

    @Override
    public final WindowInsetsAnimation.Bounds onStart(WindowInsetsAnimation windowInsetsAnimation, WindowInsetsAnimation.Bounds bounds) {
        InsetsAnimationState animation = getAnimation(windowInsetsAnimation);
        InsetsBounds insetsBounds = this.insetsListener.onStart(animation, new InsetsBounds(bounds));
        insetsBounds.getClass();
        BoundsFactory.prepare();
        return BoundsFactory.create(((ts0) insetsBounds.lower).d(), ((ts0) insetsBounds.upper).d());
    }
}
