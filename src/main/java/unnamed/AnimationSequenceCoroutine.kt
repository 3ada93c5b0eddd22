/*
 * Coroutine bodies that drive visual state: a frame wait before collecting the owner's stream, a
 * cursor alpha toggled until cancelled, and a loop feeding scroll events into a processor.
 */
package unnamed

import kotlin.coroutines.coroutineContext

internal suspend fun AnimationSequenceCoroutine(owner: StreamOwner, sequence: ValueConsumer) {
    FrameClocks.clockOf(coroutineContext).withFrame(FrameCallbackAdapter(FrameTask(9), 1))

    // Without a current stream nothing is collected.
    val stream: ValueStream = owner.currentStream() ?: return

    val collector: CollectorBlock = CollectorBlock(sequence, 0)

    ValueStreamImpl.collect(stream as ValueStreamImpl, collector)
}

internal suspend fun AnimationSequenceCoroutineLoop(cursorState: CursorBlinkState, previousTask: RunningTask?) {
    // The earlier blink task is cancelled and joined so it has finished before this one writes the
    // alpha.
    if (previousTask != null) {
        previousTask.cancel(null)
        previousTask.join()
    }

    try {
        cursorState.cursorAlpha.update(1.0F)

        // With blinking off the cursor stays visible until cancelled.
        if (!cursorState.blinkEnabled) {
            Delays.awaitCancellation()
        }

        // Toggles the cursor every 500 ms until cancelled.
        while (true) {
            Delays.delay(500L)
            cursorState.cursorAlpha.update(0.0F)
            Delays.delay(500L)
            cursorState.cursorAlpha.update(1.0F)
        }
    } catch (exception: Throwable) {
        // Cancellation or any failure hides the cursor before the exception is rethrown.
        cursorState.cursorAlpha.update(0.0F)
        throw exception
    }
}

internal suspend fun AnimationSequenceCoroutineEvents(scope: TaskScope, processor: ScrollEventProcessor) {
    try {
        while (ContextChecks.isActive(scope.context)) {
            val event: ScrollEvent = processor.events.receive() as ScrollEvent

            // Both thresholds are recomputed from the density on each event.
            val largePx: Float = processor.density.toPx(6.0F)
            val smallPx: Float = processor.density.toPx(1.0F)

            processor.process(processor.controller, event, largePx, smallPx)
        }
    } finally {
        // Cleared on every exit, including cancellation.
        processor.processingJob = null
    }
}

internal suspend fun AnimationSequenceCoroutineAwait(task: RunningTask, action: AwaitableTask) {
    task.join()
    action.await()
}
