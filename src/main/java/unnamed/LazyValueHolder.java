/*
 * Returns a value from a LazyConfig built on the factory; getValue ignores the ScopeMap it is
 * given.
 */
package unnamed;

public final class LazyValueHolder implements ValueProvider {
   public final LazyConfig lazy;

   public LazyValueHolder(ValueFactory factory) {
      super();
      this.lazy = new LazyConfig(factory);
   }

   @Override
   public final Object getValue(ScopeMap map) {
      return this.lazy.getValue();
   }
}
