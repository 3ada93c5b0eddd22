/*
 * Forwards each value passed to v straight to the callback function field.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class CallbackNode extends ja1 implements gm0 {
   public Function1<Object, Object> callback;

   @Override
   public final void v(of1 value) {
      this.callback.invoke(value);
   }
}
