/*
 * Stores the resumed result, sets the sign bit of label, and calls fa0.y with itself as the last
 * argument.
 */
package unnamed;

public final class SuspendingContinuation extends fx {
   public xu1 savedRef;
   public w30 savedState;
   public Object result;
   public int label;

   public SuspendingContinuation(ex completion) {
      super(completion);
   }

   @Override
   public final Object p(Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return fa0.y(null, null, this);
   }
}
