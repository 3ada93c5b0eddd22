/*
 * Continuation frame for a suspending call on target. Resuming stores the result, sets the high
 * bit of label and re-enters target.execute with this frame.
 */
package unnamed;

public final class SuspendCallContinuation extends ContinuationFrame {
   public TaskState owner;
   public Object result;
   public int label;
   public final SuspendingTask target;

   public SuspendCallContinuation(SuspendingTask target, ContinuationFrame continuation) {
      super(continuation);
      this.target = target;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return this.target.execute(this);
   }
}
