// Library code R8 merged into KindDispatcher (kotlinx.serialization json, Compose snapshot observers, foundation
// and ui lambdas); the real packages hold it; kept out of the build.
package unnamed;

import kotlin.jvm.functions.Function1;

final class KindDispatcherLibraryParts {
   /**
    * Each kind casts the argument to the type it expects, so a value of the wrong type throws
    * ClassCastException; kinds 0, 1, 13, 25, 27 and 28 do nothing else before returning unit.
    */
   public final Object invoke(Object value) {
      switch (kind) {
         case 0: {
            un unused = (un)value;
            return unit;
         }
         case 1: {
            un unused = (un)value;
            return unit;
         }
         case 3:
            // Notifies every registered observer while holding the shared lock.
            synchronized (e72.c) {
               // The size is read once before the loop, and the observers are walked by index, so
               // each one registered at entry gets the value in list order.
               List observers = e72.i;
               int size = observers.size();
               for (int i = 0; i < size; i++) {
                  ((Function1<Object, Object>)observers.get(i)).invoke(value);
               }
            }

            return unit;
         // The getClass call throws NullPointerException on a null argument; any non-null value
         // gives TRUE.
         case 12:
            ((up0)value).getClass();
            return Boolean.TRUE;
         case 13: {
            ko1 unused = (ko1)value;
            return unit;
         }
         case 21: {
            // Registers five names, each with a cw0 wrapping a yb0 of its own kind, 9 through 13
            // in order.
            hq builder = (hq)value;
            builder.getClass();
            yb0 factory = new yb0((byte)9);
            hq.a(builder, "JsonPrimitive", new cw0(factory));
            factory = new yb0((byte)10);
            hq.a(builder, "JsonNull", new cw0(factory));
            factory = new yb0((byte)11);
            hq.a(builder, "JsonLiteral", new cw0(factory));
            factory = new yb0((byte)12);
            hq.a(builder, "JsonObject", new cw0(factory));
            factory = new yb0((byte)13);
            hq.a(builder, "JsonArray", new cw0(factory));
            return unit;
         }
         case 22: {
            Map.Entry entry = (Map.Entry)value;
            entry.getClass();
            String key = (String)entry.getKey();
            yv0 element = (yv0)entry.getValue();
            // The key is written through ja2.a, then a colon, then the element's string form.
            StringBuilder builder = new StringBuilder();
            ja2.a(builder, key);
            builder.append(':');
            builder.append(element);
            return builder.toString();
         }
         case 25: {
            ko1 unused = (ko1)value;
            return unit;
         }
         case 26: {
            List pair = (List)value;
            // Only the first two entries are read, so a list shorter than two throws
            // IndexOutOfBoundsException and any extra entries are ignored.
            int first = ((Number)pair.get(0)).intValue();
            int second = ((Number)pair.get(1)).intValue();
            return new a21(first, second);
         }
         case 27: {
            er1 unused = (er1)value;
            return unit;
         }
         case 28: {
            bi2 unused = (bi2)value;
            return unit;
         }
   // Neither argument is kept; only kind 27 is recorded.
   public KindDispatcher(int flags, v11 source) {
      this.kind = (byte)27;
   }


   // The argument is not stored; only kind 12 is recorded.
   public KindDispatcher(xu1 ref) {
      this.kind = (byte)12;
   }


      }
   }
}
