package unnamed

internal suspend fun FlowCollectCoroutine(receiver: YieldScope, scope: TaskScope, flow: AwaitableTask, block: BlockFunction, context: ExecutionContext) {
    // Every argument is forwarded unchanged to runCollection.
    ScopeRunners.runCollection(receiver, scope, flow, block, context)
}
