package unnamed;

public final class ActionConsumerNode extends LinkedNodeBase implements DispatchNode {
   public BlockFunction action;

   @Override
   public final void dispatch(NodeScope event) {
      // The action runs before the event proceeds; if it throws, the event never proceeds.
      this.action.invoke(event);
      event.proceed();
   }
}
