/*
 * Continuation for a suspending call on task: invokeSuspend saves the result, sets the sign bit of
 * label and calls task.resume again with this object. The remaining fields are not used here.
 */
package unnamed;

public final class SuspendContinuation extends ContinuationBase {

   public final Holder task;
   public int label;
   public Object owner;
   public Object receiver;
   public Object result;
   public Lock lastState;
   public long offset;

   public SuspendContinuation(Holder task, ContinuationBase completion) {
      super(completion);
      this.task = task;
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      label |= Integer.MIN_VALUE;
      return this.task.resume(null, 0L, null, this);
   }
}
