/*
 * Runs one of four scroll operations on the owner's scrolling logic as a suspend lambda, picked by
 * variant. Variant 0 scrolls by a packed offset, 1 runs a user-input scroll step, and 2 or any
 * other value calls onScrollStopped with true or false. invoke or create copies owner, timestamp
 * and variant into a fresh instance, which resume then starts. The started flag makes the next
 * resume, after a suspension, finish instead of calling the scrolling logic again.
 */
package unnamed

class DelayedCollectCoroutine(
    val owner: ScrollNode,
    var timestamp: Long,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : BaseContinuation(2, continuation),
    Function2<Any?, Any?, Any?> {

    constructor(owner: ScrollNode, continuation: Continuation<Any?>?) : this(owner, 0L, continuation, 0.toByte())

    override fun invoke(p1: Any?, p2: Any?): Any? {
        // Variant 0 receives a packed offset as its value instead of a scope.
        if (variant == 0.toByte()) {
            // The packed offset is stored in timestamp, so one field carries either the offset or
            // the value the other variants pass on.
            val offset = (p1 as PackedOffset).packedValue
            val coroutine = DelayedCollectCoroutine(owner, p2 as Continuation<Any?>)
            coroutine.timestamp = offset
            return coroutine.resume(Unit)
        }
        return (create(p2 as Continuation<*>, p1 as CoroutineScope) as DelayedCollectCoroutine).resume(Unit)
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> {
        if (variant == 0.toByte()) {
            val coroutine = DelayedCollectCoroutine(owner, continuation as Continuation<Any?>)
            coroutine.timestamp = (value as PackedOffset).packedValue
            return coroutine
        }
        return DelayedCollectCoroutine(
            owner = owner,
            timestamp = timestamp,
            continuation = continuation as Continuation<Any?>,
            variant = variant
        )
    }

    var started = false
    override fun resume(data: Any?): Any? {
        if (started) {
            ResultKt.throwOnFailure(data)
            if (variant == 0.toByte()) {
                return data
            }
        } else {
            ResultKt.throwOnFailure(data)
            val stamp = timestamp
            started = true
            val result = when (variant) {
                // Variant 0 returns the scrollBy result directly, a value or COROUTINE_SUSPENDED,
                // and on a later resume returns the delivered data; the other variants return
                // Unit.
                0.toByte() -> return ScrollActions.scrollBy(owner.scrollingLogic, stamp, this)
                1.toByte() -> owner.scrollingLogic.scroll(ScrollPriority.UserInput, ScrollStepTask(stamp, null), this)
                2.toByte() -> owner.scrollingLogic.onScrollStopped(stamp, true, this)
                else -> owner.scrollingLogic.onScrollStopped(stamp, false, this)
            }
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }

        }
        return Unit
    }
}
