package unnamed

/**
 * Mode 0 combines the payload flows; other modes run the payload as a block with a
 * context-checking collector.
 */
class FlowOperator(val payload: Any?, val mode: Byte) : Flow {
    override fun collect(collector: ResultCallback, continuation: Continuation<Any?>): Any? {
        when (mode) {
            0.toByte() ->
            {
                val flows = payload as Array<Flow>
                val merge = FlowsMerge(flows, 3.toByte())
                val closedCheck = ChannelsClosedCheck(3, null)
                val combineBlock = CombineBlock(flows, merge, closedCheck, collector, null)
                val scopeCoroutine = FlowScopeCoroutine(continuation, continuation.context)
                // The combine block starts at once in the caller's thread and runs until its first
                // suspension.
                val outcome = CoroutineStarts.startUndispatched(scopeCoroutine, true, scopeCoroutine, combineBlock)
                return if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) outcome else Unit
            }
            else ->
            {
                // Reuses the frame when resumed after a suspension.
                val frame = if (continuation is CollectFrame && (continuation.label and Int.MIN_VALUE) != 0) {
                    // Clears the high bit that marks a resumption, leaving the real label.
                    continuation.label -= Int.MIN_VALUE
                    continuation
                } else {
                    CollectFrame(this, continuation)
                }
                val result = frame.result
                // A nonzero label means the block suspended earlier; its collector is read back
                // from the frame.
                val safeCollector = if (frame.label != 0) {
                    val resumed = frame.safeCollector
                    try {
                        ResultKt.throwOnFailure(result)
                    } catch (e: Throwable) {
                        // The collector is released on failure too, so every exit releases it.
                        resumed.releaseIntercepted()
                        throw e
                    }
                    resumed
                } else {
                    ResultKt.throwOnFailure(result)
                    val created = ContextCollector(collector, frame.context)
                    val outcome = try {
                        // Stored before the block runs, so a resume after suspension finds the
                        // collector and label.
                        frame.safeCollector = created
                        frame.label = 1
                        (payload as BiInvokable).invoke(created, frame)
                    } catch (e: Throwable) {
                        created.releaseIntercepted()
                        throw e
                    }
                    if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                        return CoroutineSingletons.COROUTINE_SUSPENDED
                    }
                    created
                }
                // Released once the block has completed normally.
                safeCollector.releaseIntercepted()
                return Unit
            }
        }
    }
}
