/*
 * Starts a gesture-handling job for an input scope and a target callback, selected by variant.
 * Variant 0 runs a GestureTask through Checks.runInScope, and 1 runs a PointerEventTask through
 * runGestures. Other values build a GestureHandlerTask from several small adapters over target.
 * Each invocation creates a new instance that resumes once to start the job and, if the job
 * suspended, once more to finish.
 */
package unnamed

class StateMachineCoroutine(
    val scope: InputScope,
    val target: CancellableCallback,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : BaseContinuation(2, continuation), Function2<Any?, Any?, Any?> {

    override fun invoke(p1: Any?, p2: Any?): Any? {
        val unit = Unit
        return (create(p2 as Continuation<*>, p1 as CoroutineScope) as StateMachineCoroutine).resume(unit)
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> = StateMachineCoroutine(
        scope = scope,
        target = target,
        continuation = continuation as Continuation<Any?>,
        variant = variant
    )

    var started = false

    override fun resume(data: Any?): Any? {
        if (started) {
            ResultKt.throwOnFailure(data)
        } else {
            ResultKt.throwOnFailure(data)
            started = true
            val result = when (variant) {
                0.toByte() -> Checks.runInScope(GestureTask(scope, target, null, 3.toByte()), this)
                1.toByte() -> GestureRunner.runGestures(scope, PointerEventTask(target, null), this)

                else -> {
                    // Except for statelessAction, each adapter wraps the same target and differs
                    // only by its byte tag, so every callback of the handler task acts on one
                    // object.
                    val stateAction = StateAction(target, 0.toByte())
                    val firstUpdate = StateUpdate(target, 0.toByte())
                    val secondUpdate = StateUpdate(target, 1.toByte())
                    val listener = StateListener(target, 19.toByte())
                    val defaultValue = GestureConstants.defaultValue
                    val wrappedAction = ActionWrapper(stateAction, 5.toByte())
                    val wrappedUpdate = UpdateWrapper(firstUpdate, 18.toByte())
                    val statelessAction = StatelessAction(27.toByte())
                    GestureRunner.runGestures(
                        scope,
                        GestureHandlerTask(statelessAction, wrappedAction, listener, secondUpdate, wrappedUpdate, null),
                        this
                    )
                }
            }
            // COROUTINE_SUSPENDED is passed up so the caller resumes this instance later; that
            // resume then only checks data for a failure.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
