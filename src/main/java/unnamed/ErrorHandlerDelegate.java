package unnamed;

// Handler that silently ignores exceptions.
public final class ErrorHandlerDelegate extends x implements gy {
   public ErrorHandlerDelegate(cy key) {
      super(key);
   }

   /**
    * The empty body drops every exception passed in. Nothing is logged or rethrown.
    */
   @Override
   public final void m(dy context, Throwable exception) {
   }
}
