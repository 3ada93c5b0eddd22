/*
 * Suspend wrappers that pass a Long either to the pre-fling dispatch or, packed as a vector, to a
 * velocity animation with the default spec.
 */
package unnamed

internal suspend fun DelayedEmitCoroutine(
    source: NestedFlingSource,
    delay: Long,
) {
    source.dispatcher.dispatchPreFling(delay)
}

internal suspend fun DelayedEmitCoroutineAnimate(animator: VelocityAnimator, delay: Long) {
    val vec2Packed: Vec2Packed = Vec2Packed(delay)
    val zero: MotionSpec = MotionDefaults.defaultSpec

    VelocityAnimator.animateTo(animator, vec2Packed, zero)
}
