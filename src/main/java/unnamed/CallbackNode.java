package unnamed;

public final class CallbackNode extends ja1 implements gm0 {
   public uk0 callback;

   /**
    * callback starts as null, so it must be assigned before v runs.
    */
   @Override
   public final void v(of1 value) {
      this.callback.invoke(value);
   }
}
