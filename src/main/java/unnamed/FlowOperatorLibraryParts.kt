// Library code R8 merged into FlowOperator (kotlinx-coroutines SafeFlow: the flow{} builder's collect with
// its SafeCollector); the real package holds it; kept out of the build.
package unnamed

/*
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
                        (payload as Function2<Any?, Any?, Any?>).invoke(created, frame)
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
*/
