/*
 * Function-reference object for the standard two-int min. invoke unboxes both arguments as Numbers
 * and returns the smaller int, boxed. INSTANCE is the shared instance.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class MinFunction extends NamedFunctionReference implements Function2<Object, Object, Object> {
   public static final MinFunction INSTANCE = new MinFunction(2, StdlibFunctions.class, "min", "min(II)I", 1);

   @Override
   public final Object invoke(Object p0, Object p1) {
      return Math.min(((Number)p0).intValue(), ((Number)p1).intValue());
   }

   public MinFunction(int arity, Class owner, String name, String signature, int flags) {
      super(arity, owner, name, signature, flags);
   }
}
