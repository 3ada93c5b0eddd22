/*
 * Continuation frame for NestedScrollDispatcher.resume: when resumed, it stores the result and
 * calls resume again with 0L and itself.
 */
package unnamed;

public final class ResumeContinuation extends ContinuationBase
{
    public int label;
    public final NestedScrollDispatcher owner;
    public Object result;
    
    public ResumeContinuation(final NestedScrollDispatcher owner, final ContinuationBase continuationBase) {
        super(continuationBase);
        this.owner = owner;
    }
    
    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Flags the continuation as resumed before re-entering the suspending call
        this.label |= Integer.MIN_VALUE;
        return this.owner.resume(0L, this);
    }
}
