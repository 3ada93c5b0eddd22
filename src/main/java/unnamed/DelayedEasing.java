/*
 * Time-based easing: it turns elapsed nanoseconds into a fraction of a fixed duration, passes that
 * fraction through a curve, and blends the start and target values by the result. The mode
 * argument is the duration in milliseconds. The delay is always zero, so the end time equals the
 * duration.
 */
package unnamed;

public final class DelayedEasing implements Easing
{
    public final long delayNanos;
    public final long durationNanos;
    public final Curve interpolator;
    public final int mode;
    
    public DelayedEasing(final int mode, final Curve interpolator) {
        this.mode = mode;
        this.interpolator = interpolator;
        // Converts milliseconds to nanoseconds: a mode of 300 gives 300,000,000.
        this.durationNanos = mode * 1000000L;
        this.delayNanos = 0L;
    }
    
    @Override
    public final long getEndTime(final float initialValue, final float targetValue, final float initialVelocity) {
        return this.delayNanos + this.durationNanos;
    }
    
    @Override
    public final float interpolate(final long playTimeNanos, final float initialValue, final float targetValue, final float initialVelocity) {
        long elapsed = playTimeNanos - this.delayNanos;
        if (elapsed < 0L) {
            elapsed = 0L;
        }
        final long durationNanos = this.durationNanos;
        // Elapsed time is clamped to 0..duration; at 150 ms of a 300 ms run the fraction is 0.5.
        final long clamped = (elapsed > durationNanos) ? durationNanos : elapsed;
        float fraction;
        // A zero duration would divide by zero, so this case goes straight to the curve value at
        // 1.
        if (this.mode == 0) {
            fraction = 1.0f;
        }
        else {
            fraction = clamped / (float)durationNanos;
        }
        final float easePlayTime = this.interpolator.evaluate(fraction);
        return easePlayTime * targetValue + (1.0f - easePlayTime) * initialValue;
    }
    
    @Override
    public final float velocityAt(long playTimeNanos, final float initialValue, final float targetValue, final float initialVelocity) {
        playTimeNanos -= this.delayNanos;
        long elapsed;
        if ((elapsed = playTimeNanos) < 0L) {
            elapsed = 0L;
        }
        final long durationNanos = this.durationNanos;
        if (elapsed <= durationNanos) {
            playTimeNanos = elapsed;
        }
        else {
            playTimeNanos = durationNanos;
        }
        if (playTimeNanos == 0L) {
            return initialVelocity;
        }
        // A backward difference over one millisecond, scaled by 1000, gives change per second:
        // values of 40 and 40.5 one millisecond apart give 500. At time zero, which is every call
        // when the duration is zero, the initial velocity is returned instead.
        final float interpolate = this.interpolate(playTimeNanos - 1000000L, initialValue, targetValue, initialVelocity);
        return (this.interpolate(playTimeNanos, initialValue, targetValue, initialVelocity) - interpolate) * 1000.0f;
    }
}
