/*
 * Implements a three-argument suspend lambda that reports whether any channel is still open.
 * invoke builds a fresh instance that holds the collector and the state array, and resume scans
 * the states and emits the boolean to the collector. The stored fields are cleared and finished is
 * set before the emit. A later resume, after the emit suspended, therefore only rethrows a failure
 * and returns Unit.
 */
package unnamed

import kotlin.Unit
import kotlin.coroutines.Continuation
import unnamed.KotlinSupport as ResultKt
import unnamed.ResumeLambda as BaseContinuation
import unnamed.SessionStatus as ClosedState
import unnamed.SuspendState as CoroutineSingletons

class ChannelsClosedCheck(
    count: Int,
    continuation: Continuation<Any?>?
) : BaseContinuation(count, continuation), TriFunction {
    override fun invoke(p1: Any?, p2: Any?, p3: Any?): Any? {
        val collectorArg = p1 as ResultCallback
        val states = p2 as Array<Any?>
        val completion = p3 as Continuation<*>
        // Each call gets its own instance with count 3, so the instance invoke runs on keeps its
        // fields untouched.
        val check = ChannelsClosedCheck(3, completion as Continuation<Any?>)
        check.collector = collectorArg
        check.channelStates = states
        return check.resume(Unit)
    }

    var finished = false
    var collector: ResultCallback? = null
    var channelStates: Array<Any?>? = null

    override fun resume(data: Any?): Any? {
        if (!finished) {
            ResultKt.throwOnFailure(data)
            val target = collector
            val states = channelStates as Array<ClosedState>
            var anyOpen = false
            // The scan stops at the first state that is not CLOSED. For example, [CLOSED, X] with
            // X not CLOSED gives true after two checks, and an empty array leaves anyOpen false.
            for (state in states) {
                if (state != ClosedState.CLOSED) {
                    anyOpen = true
                    break
                }
            }
            val open = anyOpen
            this.collector = null
            this.channelStates = null
            finished = true
            val outcome = target!!.onResult(open, this)
            // COROUTINE_SUSPENDED from the emit is passed up so the caller resumes this instance
            // later; any other emit result ends with Unit.
            if (outcome == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }

        } else {
            ResultKt.throwOnFailure(data)
        }
        return Unit
    }
}
