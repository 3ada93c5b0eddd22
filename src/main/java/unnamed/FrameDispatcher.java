/*
 * Delivers queued frame callbacks for a dispatcher, driven either by the choreographer's frame
 * signal or by a handler post of this same object. `doFrame` first cancels the pending post, then
 * runs pending work. Under the dispatcher's lock it swaps the frame-callback list with its spare,
 * then calls each callback outside the lock. `run` handles the case where no frame arrived and
 * unregisters from the choreographer when nothing is queued.
 */
package unnamed;

import android.view.Choreographer;

import java.util.ArrayList;

public final class FrameDispatcher implements Choreographer.FrameCallback, Runnable
{
    public final ChoreographerDispatcher dispatcher;

    public FrameDispatcher(final ChoreographerDispatcher dispatcher) {
        this.dispatcher = dispatcher;
    }

    @Override
    public final void doFrame(final long n) {
        // Removes this object's queued handler post, so `run` does not fire again after the frame
        // has already been handled.
        this.dispatcher.handler.removeCallbacks(this);
        this.dispatcher.runPending();
        final ChoreographerDispatcher dispatcher = this.dispatcher;
        int i;
        ArrayList callbacks;
        synchronized (dispatcher.lock) {
            // Pending work has already run; if no frame was requested, there are no callbacks to
            // deliver.
            if (!dispatcher.frameScheduled) {
                return;
            }
            i = 0;
            dispatcher.frameScheduled = false;
            // swap the queues so callbacks added while dispatching go to the other list
            callbacks = dispatcher.frameCallbacks;
            dispatcher.frameCallbacks = dispatcher.spareFrameCallbacks;
            dispatcher.spareFrameCallbacks = callbacks;
        }
        // Callbacks run outside the lock, so they may queue new callbacks without deadlocking. New
        // ones land in the other list for the next frame.
        final int size = callbacks.size();
        for (; i < size; i++) {
            ((Choreographer.FrameCallback) callbacks.get(i)).doFrame(n);
        }
        // Emptied after dispatch so that it is ready for reuse when it is swapped back in as the
        // active list.
        callbacks.clear();
    }

    @Override
    public final void run() {
        // Fallback path: runs pending work even without a frame signal.
        this.dispatcher.runPending();
        final ChoreographerDispatcher dispatcher = this.dispatcher;
        synchronized (dispatcher.lock) {
            // Only cancels the frame request when no frame callbacks are waiting; otherwise the
            // scheduled frame still has work to deliver.
            if (dispatcher.frameCallbacks.isEmpty()) {
                dispatcher.choreographer.removeFrameCallback(this);
                dispatcher.frameScheduled = false;
            }
        }
    }
}
