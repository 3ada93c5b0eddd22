/*
 * Function-reference object for IntrinsicSizeSource.minIntrinsicHeight. invoke casts the first
 * argument to the source, unboxes the second Number as an int, and returns the source's boxed
 * result. INSTANCE is the single shared instance, declared with arity 2.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinIntrinsicHeightFunction extends NamedFunctionReference implements Function2<Object, Object, Object> {
   public static final MinIntrinsicHeightFunction INSTANCE = new MinIntrinsicHeightFunction(2, IntrinsicSizeSource.class, "minIntrinsicHeight", "minIntrinsicHeight(I)I", 0);

   @Override
   public final Object invoke(Object p0, Object p1) {
      return ((IntrinsicSizeSource)p0).minIntrinsicHeight(((Number)p1).intValue());
   }

   public MinIntrinsicHeightFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
