/*
 * Delegates collecting the flow with the given block and context to ScopeRunners.
 */
package unnamed

internal suspend fun FlowCollectCoroutine(receiver: YieldScope, scope: TaskScope, flow: AwaitableTask, block: Function1<Any?, Any?>, context: ExecutionContext) {
    ScopeRunners.runCollection(receiver, scope, flow, block, context)
}
