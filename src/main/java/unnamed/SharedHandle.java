/*
 * Wraps a w01 and delegates equality and hashing to it; another object is equal when it implements
 * both mr and hl0 and its b is equal.
 */
package unnamed;

public final class SharedHandle implements mr, hl0 {
   public final w01 delegate;

   public SharedHandle(w01 delegate) {
      this.delegate = delegate;
   }

   @Override
   public final gl0 b() {
      return this.delegate;
   }

   @Override
   public final boolean equals(Object other) {
      if (other instanceof mr && other instanceof hl0) {
         gl0 function = ((hl0)other).b();
         return this.delegate.equals(function);
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.delegate.hashCode();
   }
}
