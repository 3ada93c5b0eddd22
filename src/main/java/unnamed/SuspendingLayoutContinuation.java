/*
 * Continuation frame for SpanUtils.animate that holds offsets, owner and state across suspension.
 * Resuming stores the result, sets the high bit of label and calls animate again with nulls, zeros
 * and this frame.
 */
package unnamed;

public final class SuspendingLayoutContinuation extends ContinuationFrame {
   public float offsetX;
   public float offsetY;
   public Object result;
   public int label;
   public AnimationTarget owner;
   public FloatValue state;

   public SuspendingLayoutContinuation(ResumableContinuation continuation) {
      super(continuation);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return SpanUtils.animate(null, 0.0F, 0.0F, null, null, null, this);
   }
}
