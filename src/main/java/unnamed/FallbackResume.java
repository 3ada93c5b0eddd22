/*
 * Completion handler that tries to hand a result to a detached continuation through the parent
 * job, and completes the parent directly when none accepts it.
 */
package unnamed;

public final class FallbackResume extends ResumeBase {

    public final JobCore parent;
    public final ResultCell resultSink;
    public final ContinuationRef block;
    public final Object state;

    public FallbackResume(JobCore parent, ResultCell resultSink, ContinuationRef block, Object state) {
        this.parent = parent;
        this.resultSink = resultSink;
        this.block = block;
        this.state = state;
    }

    @Override
    public boolean isOnCancelling() {
        return false;
    }

    @Override
    public void invoke(Throwable t) {
        ContinuationRef xchg;
        xchg = JobCore.detachParent(block);

        // A null from detachParent means there is no continuation left to try.
        if (xchg != null) {
            if (parent.tryResume(resultSink, xchg, this.state)) {
                return;
            }
        }

        // Mark the result, then try the next continuation once more before completing directly.
        resultSink.holder.store(new ByteHolder(2), 2);

        xchg = JobCore.detachParent(block);
        if (xchg != null) {
            if (parent.tryResume(resultSink, xchg, this.state)) {
                return;
            }
        }

        // Reached only when both attempts find nothing or are refused; the prepared state finishes
        // the parent.
        parent.completeWith(parent.prepareState(resultSink, this.state));
    }
}
