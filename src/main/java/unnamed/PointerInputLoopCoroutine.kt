/*
 * Waits for node events and, when one arrives while a session exists, waits a frame and finishes
 * whichever session is current then; a helper also runs the node's pointer handler.
 */
package unnamed

import androidx.compose.ui.input.pointer.PointerInputEventHandler
import kotlin.coroutines.coroutineContext

internal suspend fun PointerInputLoopCoroutine(node: PointerSessionNode) {
    node.events?.receive()

    while (true) {
        if (node.session != null) {
            FrameClocks.clockOf(coroutineContext).withFrame(FrameCallbackAdapter(FrameAction(4), 1))

            // The session is read again after the frame, as it may have changed meanwhile.
            val session: Session? = node.session

            if (session != null) {
                (session as SessionImpl).finish()
            }
        }

        node.events?.receive()
    }
}

internal suspend fun PointerInputLoopCoroutineAwait(node: PointerHandlerNode) {
    val handler: PointerInputEventHandler = node.handler

    // The handler is brought into scope as a receiver for node.invoke().
    with(handler) { node.invoke() }
}
