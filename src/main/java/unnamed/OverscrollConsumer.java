/*
 * Splits a packed two-axis scroll delta between edge-overscroll effects and a scroll target.
 * Pending edge pulls take their share first, the leftover goes to the target's fling, and for type
 * 1 what the target leaves can start new edge pulls, while motion away from an active edge
 * releases it. The returned packed vector is what edges and target consumed together, and settle
 * runs whenever edge state changed.
 */
package unnamed;

import android.widget.EdgeEffect;

public final class OverscrollConsumer {
    public final ScrollState scrollState;

    public OverscrollConsumer(ScrollState scrollState) {
        this.scrollState = scrollState;
    }

    /**
     * The type is stored on the shared state first. Without edge effects, or when canConsume says
     * no, the whole delta goes straight to this state's fling and the edges are untouched.
     */
    public final long consume(int type, long delta) {
        ScrollState state = this.scrollState;
        state.type = (byte) type;
        EdgeEffects edgeEffects = state.edgeEffects;
        if (edgeEffects == null || !state.canConsume()) {
            return state.fling(state.spec, delta, type);
        }
        byte scrollType = state.type;
        ScrollState target = (ScrollState) state.ref.value;
        EdgeState edgeState = edgeEffects.edgeState;
        // While a fling is running, the edges are bypassed and the target takes the delta
        // unchanged.
        if (FlingUtils.isFlinging(edgeEffects.fling)) {
            long result = target.fling(target.spec, delta, target.type);
            return new Vec2Packed(result).packed;
        }
        // Each pending edge gets a zero pull once, before the first real delta, and started keeps
        // this from repeating.
        if (!edgeEffects.started) {
            if (EdgeState.isPending(edgeState.top)) edgeEffects.pullTop(0L);
            if (EdgeState.isPending(edgeState.bottom)) edgeEffects.pullBottom(0L);
            if (EdgeState.isPending(edgeState.left)) edgeEffects.pullLeft(0L);
            if (EdgeState.isPending(edgeState.right)) edgeEffects.pullRight(0L);
            edgeEffects.started = true;
        }
        // Type 2 deltas are scaled by 4 before pulling edges, and pull results are divided back
        // into delta units.
        float multiplier = scrollType == 2 ? 4f : 1f;
        long scaled = Vec2Packed.scale(multiplier, delta);
        // Packed offsets keep x in the low 32 bits and y in the high 32 bits.
        float xOld = 0f;
        // Only motion toward a pending edge pulls it: negative x pulls left, positive x right. If
        // the pull returns the scaled value unchanged, the full original x counts as consumed;
        // otherwise the result is divided by the multiplier. Example: type 2, x = -10, scaled -40;
        // a return of -40 gives -10, a return of -12 gives -3. An edge no longer pending has its
        // effect finished.
        if (Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) != 0f) {
            if (EdgeState.isPending(edgeState.left) && Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) < 0f) {
                float f = edgeEffects.pullLeft(scaled);
                if (!EdgeState.isPending(edgeState.left)) edgeState.leftEffect().finish();
                xOld = f == Float.intBitsToFloat((int) (scaled & 0xFFFFFFFFL)) ? Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) : f / multiplier;
            } else if (EdgeState.isPending(edgeState.right) && Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) > 0f) {
                float f = edgeEffects.pullRight(scaled);
                if (!EdgeState.isPending(edgeState.right)) edgeState.rightEffect().finish();
                xOld = f == Float.intBitsToFloat((int) (scaled & 0xFFFFFFFFL)) ? Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) : f / multiplier;
            }
        }
        float yOld = 0f;
        // The vertical axis works the same way, with negative y pulling top and positive y pulling
        // bottom.
        if (Float.intBitsToFloat((int) (delta >> 32)) != 0f) {
            if (EdgeState.isPending(edgeState.top) && Float.intBitsToFloat((int) (delta >> 32)) < 0f) {
                float f = edgeEffects.pullTop(scaled);
                if (!EdgeState.isPending(edgeState.top)) edgeState.topEffect().finish();
                yOld = f == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat((int) (delta >> 32)) : f / multiplier;
            } else if (EdgeState.isPending(edgeState.bottom) && Float.intBitsToFloat((int) (delta >> 32)) > 0f) {
                float f = edgeEffects.pullBottom(scaled);
                if (!EdgeState.isPending(edgeState.bottom)) edgeState.bottomEffect().finish();
                yOld = f == Float.intBitsToFloat((int) (scaled >> 32)) ? Float.intBitsToFloat((int) (delta >> 32)) : f / multiplier;
            }
        }
        long consumedByEdges = (long) Float.floatToRawIntBits(yOld) << 32 | (long) Float.floatToRawIntBits(xOld) & 0xFFFFFFFFL;
        // Any consumption by the edges triggers settle.
        if (!Vec2Packed.isEqual(consumedByEdges, 0L)) edgeEffects.settle();
        // The target sees only what the edges left, and remaining is what even the target didn't
        // take.
        long leftover = Vec2Packed.subtract(delta, consumedByEdges);
        long flingResult = target.fling(target.spec, leftover, target.type);
        long consumedByScroll = new Vec2Packed(flingResult).packed;
        long remaining = Vec2Packed.subtract(leftover, consumedByScroll);
        // When the target consumed part of a nonzero leftover while any edge is still pending, the
        // edges are released.
        if ((Float.intBitsToFloat((int) (leftover >> 32)) != 0f || Float.intBitsToFloat((int) (leftover & 0xFFFFFFFFL)) != 0f) && (Float.intBitsToFloat((int) (consumedByScroll >> 32)) != 0f || Float.intBitsToFloat((int) (consumedByScroll & 0xFFFFFFFFL)) != 0f) && (EdgeState.isPending(edgeState.top) || EdgeState.isPending(edgeState.left) || EdgeState.isPending(edgeState.bottom) || EdgeState.isPending(edgeState.right))) {
            edgeEffects.release();
        }
        boolean stateChanged = false;
        // Only type 1 turns what the target couldn't take into new edge pulls, and an axis whose
        // remainder is 0.5 or less in magnitude is ignored. Example: remaining y = 3 pulls top,
        // while y = -0.4 pulls nothing.
        if (scrollType == 1) {
            boolean vertical = false;
            if (Float.intBitsToFloat((int) (remaining >> 32)) > 0.5f) {
                edgeEffects.pullTop(remaining);
                vertical = true;
            } else if (Float.intBitsToFloat((int) (remaining >> 32)) < -0.5f) {
                edgeEffects.pullBottom(remaining);
                vertical = true;
            }
            boolean horizontal = false;
            if (Float.intBitsToFloat((int) (remaining & 0xFFFFFFFFL)) > 0.5f) {
                edgeEffects.pullLeft(remaining);
                horizontal = true;
            } else if (Float.intBitsToFloat((int) (remaining & 0xFFFFFFFFL)) < -0.5f) {
                edgeEffects.pullRight(remaining);
                horizontal = true;
            }
            if (vertical || horizontal) stateChanged = true;
        }

        // With a nonzero leftover, each active edge whose axis moves the checked way is released,
        // plain effects at once. Example: with threshold 10 and pulledDistance 0, pulls of -4 then
        // -7 give 4 and then 11, so only the second releases.
        if (!Vec2Packed.isEqual(leftover, 0L)) {
            // Threshold effects release only once the accumulated opposite pull passes their threshold.
            boolean released = false;
            if (EdgeState.isActive(edgeState.top) && Float.intBitsToFloat((int) (delta >> 32)) < 0f) {
                EdgeEffect effect = edgeState.topEffect();
                float pull = Float.intBitsToFloat((int) (delta >> 32));
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.pulledDistance += pull) > thresholdEffect.threshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                // released ends up true if any checked edge is still active after its release, and
                // it then forces a settle.
                released = EdgeState.isActive(edgeState.top);
            }
            if (EdgeState.isActive(edgeState.bottom) && Float.intBitsToFloat((int) (delta >> 32)) > 0f) {
                EdgeEffect effect = edgeState.bottomEffect();
                float pull = Float.intBitsToFloat((int) (delta >> 32));
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.pulledDistance += pull) > thresholdEffect.threshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                if (released || EdgeState.isActive(edgeState.bottom)) released = true;
            }
            if (EdgeState.isActive(edgeState.left) && Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) < 0f) {
                EdgeEffect effect = edgeState.leftEffect();
                float pull = Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL));
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.pulledDistance += pull) > thresholdEffect.threshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                if (released || EdgeState.isActive(edgeState.left)) released = true;
            }
            if (EdgeState.isActive(edgeState.right) && Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL)) > 0f) {
                EdgeEffect effect = edgeState.rightEffect();
                float pull = Float.intBitsToFloat((int) (delta & 0xFFFFFFFFL));
                if (effect instanceof ThresholdEdgeEffect) {
                    ThresholdEdgeEffect thresholdEffect = (ThresholdEdgeEffect) effect;
                    if (Math.abs(thresholdEffect.pulledDistance += pull) > thresholdEffect.threshold) {
                        thresholdEffect.onRelease();
                    }
                } else {
                    effect.onRelease();
                }
                if (released || EdgeState.isActive(edgeState.right)) released = true;
            }
            if (released || stateChanged) stateChanged = true;
        }

        if (stateChanged) edgeEffects.settle();
        // The sum is what was taken from delta; the part in remaining is not counted.
        return Vec2Packed.add(consumedByEdges, consumedByScroll);
    }
}
