/*
 * Holds one ValueCache, created by StringUtils.newValueCache when the holder is built.
 */
package unnamed;

public final class ScopeHolder {

   public final ValueCache scope;

   public ScopeHolder() {
      this.scope = StringUtils.newValueCache();
   }

}
