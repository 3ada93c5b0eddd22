package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;

/**
 * One uk0 whose behavior is chosen by kind. Each case casts value to the type it expects, so a
 * mismatched argument throws ClassCastException. Many cases only check or ignore the argument and
 * return co2.a.
 */
public final class KindDispatcher implements uk0 {
   public final byte kind;

   /**
    * These two constructors ignore their arguments and fix kind at 27 and 12.
    */
   public KindDispatcher(int flags, v11 source) {
      this.kind = (byte)27;
   }

   public KindDispatcher(byte kind) {
      this.kind = kind;
   }

   public KindDispatcher(xu1 ref) {
      this.kind = (byte)12;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      co2 unit = co2.a;
      switch (kind) {
         case 0: {
            un unused = (un)value;
            return unit;
         }
         case 1: {
            un unused = (un)value;
            return unit;
         }
         case 2:
            ((String)value).getClass();
            return unit;
         case 3:
            // Notifies every registered observer while holding the shared lock.
            synchronized (e72.c) {
               List observers = e72.i;
               // The size is read once, so observers appended to e72.i during the loop are not
               // called in this pass.
               int size = observers.size();
               for (int i = 0; i < size; i++) {
                  ((uk0)observers.get(i)).invoke(value);
               }
            }

            return unit;
         case 4: {
            Throwable error = (Throwable)value;
            error.getClass();
            // The result is null when the throwable has no cause.
            return error.getCause();
         }
         case 5: {
            PortForward forward = (PortForward)value;
            forward.getClass();
            // Locale.ROOT keeps the lowercased name the same on every device locale.
            String name = forward.getName().toLowerCase(Locale.ROOT);
            name.getClass();
            return name;
         }
         case 6: {
            PortForward forward = (PortForward)value;
            forward.getClass();
            return forward.id;
         }
         case 7: {
            Identity identity = (Identity)value;
            identity.getClass();
            return identity.id;
         }
         case 8: {
            KeyedItem item = (KeyedItem)value;
            item.getClass();
            return item.id;
         }
         case 9: {
            SessionRecord session = (SessionRecord)value;
            session.getClass();
            return t21.i(session.id, "s");
         }
         case 10: {
            Connection2 connection = (Connection2)value;
            connection.getClass();
            return t21.m("r", connection.id);
         }
         case 11: {
            Connection2 connection = (Connection2)value;
            connection.getClass();
            return connection.id;
         }
         case 12:
            ((up0)value).getClass();
            return Boolean.TRUE;
         case 13: {
            ko1 unused = (ko1)value;
            return unit;
         }
         case 14:
            ((String)value).getClass();
            return null;
         case 15: {
            // Cases 15 and 16, and cases 18 and 19, test the same character.
            char c = ((Character)value).charValue();
            return c == '-';
         }
         case 16: {
            char c = ((Character)value).charValue();
            return c == '-';
         }
         case 17: {
            char c = ((Character)value).charValue();
            return c == 'T' || c == 't';
         }
         case 18: {
            char c = ((Character)value).charValue();
            return c == ':';
         }
         case 19: {
            char c = ((Character)value).charValue();
            return c == ':';
         }
         case 20: {
            char c = ((Character)value).charValue();
            // ':' directly follows '9', so this accepts exactly the ASCII digits 0 to 9.
            return '0' <= c && c < ':';
         }
         case 21: {
            hq builder = (hq)value;
            builder.getClass();
            yb0 factory = new yb0((byte)9);
            // Registers five Json element names, each with a yb0 factory of kind 9 to 13 in that
            // order.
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
            StringBuilder builder = new StringBuilder();
            // Output is the key written through ja2.a, then ':', then the element's string form.
            ja2.a(builder, key);
            builder.append(':');
            builder.append(element);
            return builder.toString();
         }
         case 23:
            ((String)value).getClass();
            return unit;
         case 24:
            ((Integer)value).getClass();
            return null;
         case 25: {
            ko1 unused = (ko1)value;
            return unit;
         }
         case 26: {
            List pair = (List)value;
            // Needs a list of at least two Numbers, or get() throws IndexOutOfBoundsException.
            // Values are truncated to int.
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
         // Also reached by negative kinds and kinds above 28. The cast requires a List.
         default: {
            List unused = (List)value;
            return unit;
         }
      }
   }
}
