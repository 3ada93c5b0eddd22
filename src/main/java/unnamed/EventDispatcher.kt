/*
 * Keeps a list of dispatch targets, starting from a 16-slot array, and sends each one, in order,
 * the same action bound to the given area.
 */
package unnamed

class EventDispatcher {
    val handlers = MergedListAdapter(arrayOfNulls<DispatchTarget>(16))

    suspend fun dispatchAll(area: TargetArea): Any {
        val elements = handlers.spinnerAdapter
        val count = handlers.listAdapter
        val target = area
        // Only the first count slots are read, so an empty list dispatches nothing.
        for (i in 0..<count) {
            val handler = elements[i] as DispatchTarget
            HandlerCalls.dispatch(handler, BoundAction(target, 7.toByte()))
        }
        return Unit
    }
}
