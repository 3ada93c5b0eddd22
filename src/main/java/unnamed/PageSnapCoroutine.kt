/*
 * Moves a pager as a suspend lambda chosen by variant. Variant 0 animates to the previous page, 1
 * to the next page, and any other value runs a PagerScrollTask under Default priority. create
 * makes a fresh instance for each call. The started flag separates the first resume, which starts
 * the work, from a later one that only rethrows a failure.
 */
package unnamed

class PageSnapCoroutine(
    val pager: PagerModel,
    continuation: Continuation<Any?>?,
    val variant: Byte
) : BaseContinuation(2, continuation), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        return (create(p2 as Continuation<*>, p1 as CoroutineScope) as PageSnapCoroutine).resume(Unit)
    }

    override fun create(continuation: Continuation<*>, value: Any?): Continuation<*> = PageSnapCoroutine(
        pager = pager,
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
                0.toByte() -> {
                    val spec = PagerAnimations.defaultSpec
                    // On page 0 the step is skipped, and resume returns Unit without suspending.
                    if (pager.currentPage() - 1 >= 0) {
                        PagerScrolling.animateToPage(pager, pager.currentPage() - 1, this)
                    } else {
                        Unit
                    }
                }

                1.toByte() -> {
                    val spec = PagerAnimations.defaultSpec
                    // With pageCount 5 and currentPage 4, the check 4 + 1 < 5 fails, so the last
                    // page stays put.
                    if (pager.currentPage() + 1 < pager.pageCount()) {
                        PagerScrolling.animateToPage(pager, pager.currentPage() + 1, this)
                    } else {
                        Unit
                    }
                }

                else -> {
                    val task = PagerScrollTask(2, null, 2.toByte())
                    PagerScrolling.scroll(pager, ScrollPriority.Default, task, this)
                }
            }
            // COROUTINE_SUSPENDED is passed up so the caller resumes this instance later; any
            // other result ends with Unit.
            if (result == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return CoroutineSingletons.COROUTINE_SUSPENDED
            }
        }
        return Unit
    }
}
