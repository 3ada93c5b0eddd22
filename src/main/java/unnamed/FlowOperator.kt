package unnamed

import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted
import kotlin.coroutines.intrinsics.startCoroutineUninterceptedOrReturn
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlin.Unit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.combineTransform
import unnamed.AnyFlow as Flow
import unnamed.SuspendState as CoroutineSingletons

/**
 * Mode 0 combines the payload flows; other modes run the payload as a block with a
 * context-checking collector.
 */
class FlowOperator(val payload: Any?, val mode: Byte) : Flow {
    @Suppress("UNCHECKED_CAST")
    override suspend fun collect(collector: ResultCallback): Unit =
        suspendCoroutineUninterceptedOrReturn { continuation -> collect(collector, continuation as Continuation<Any?>) }

    // The body R8 left: collect with its continuation passed explicitly.
    @JvmName("collectWith")
    fun collect(collector: ResultCallback, continuation: Continuation<Any?>): Any? {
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
                // Other modes are the flow{} builder (kotlinx SafeFlow): see FlowOperatorLibraryParts.kt.
                throw IllegalStateException("FlowOperator mode " + mode)
            }
        }
    }
}

// The kotlinx names mode 0 uses (combine's inlined internals), handed on to the public flow API.
typealias AnyFlow = kotlinx.coroutines.flow.Flow<Any?>
typealias ResultCallback = FlowCollector<Any?>

/** FlowCollector.emit(value) with an explicit continuation: the value or COROUTINE_SUSPENDED. */
fun ResultCallback.onResult(value: Any?, continuation: Continuation<Any?>): Any? {
    val emitValue: suspend ResultCallback.(Any?) -> Any? = { emit(it) }
    @Suppress("UNCHECKED_CAST")
    return (emitValue as (ResultCallback, Any?, Continuation<Any?>) -> Any?)(this, value, continuation)
}

/** combine's array factory (kind 3): the typed array the transform gets (session statuses). */
class FlowsMerge(val flows: Array<Flow>, val kind: Byte) : () -> Array<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(): Array<Any?> = arrayOfNulls<SessionStatus>(flows.size) as Array<Any?>
}

/** The flowScope body of combine: collects the latest values of all flows, runs transform on each change. */
class CombineBlock(
    val flows: Array<Flow>,
    val arrayFactory: () -> Array<Any?>,
    val transform: Any,
    val collector: ResultCallback,
    val completion: Continuation<Any?>?,
) : suspend (CoroutineScope) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val step = transform as suspend ResultCallback.(Array<Any?>) -> Unit
        combineTransform(*flows) { values: Array<Any?> ->
            val typed = arrayFactory()
            System.arraycopy(values, 0, typed, 0, values.size)
            step(this, typed)
        }.collect(collector)
    }
}

/** The scope combine runs in: the caller's context; completion resumes the caller through its dispatcher. */
class FlowScopeCoroutine(val caller: Continuation<Any?>, override val context: CoroutineContext) :
    Continuation<Any?>, CoroutineScope {
    override val coroutineContext: CoroutineContext get() = context

    override fun resumeWith(result: Result<Any?>) = caller.intercepted().resumeWith(result)
}

object CoroutineStarts {
    /** Runs block in the caller's thread up to its first suspension: its result, or COROUTINE_SUSPENDED. */
    fun <R> startUndispatched(
        coroutine: Continuation<Any?>,
        alwaysRethrow: Boolean,
        receiver: R,
        block: suspend R.() -> Any?,
    ): Any? = block.startCoroutineUninterceptedOrReturn(receiver, coroutine)
}
