/*
 * Dispatch node that runs its stored action on each event, then lets the event proceed.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ActionConsumerNode extends LinkedNodeBase implements DispatchNode {
   public Function1<Object, Object> action;

   @Override
   public final void dispatch(NodeScope event) {
      this.action.invoke(event);
      event.proceed();
   }
}
