/*
 * Turns a byte code fixed at construction into one small conversion or predicate over the
 * argument. Depending on the code it pulls an id or a lowercased name out of a record, tags an id
 * with a one-letter prefix, tests a single character, or returns the cause of a Throwable.
 */
package unnamed;

import java.util.List;
import java.util.Locale;
import java.util.Map;
import kotlin.jvm.functions.Function1;

/**
 * One Function1 whose behavior is chosen by kind. Each case casts value to the type it expects, so a
 * mismatched argument throws ClassCastException. Many cases only check or ignore the argument and
 * return co2.a.
 */
public final class KindDispatcher implements Function1<Object, Object> {
   public final byte kind;

   public KindDispatcher(byte kind) {
      this.kind = kind;
   }

   @Override
   public final Object invoke(Object value) {
      byte kind = this.kind;
      co2 unit = co2.a;
      switch (kind) {
         case 2:
            ((String)value).getClass();
            return unit;
         case 4: {
            Throwable error = (Throwable)value;
            error.getClass();
            // Returns null when the throwable has no cause.
            return error.getCause();
         }
         case 5: {
            PortForward forward = (PortForward)value;
            forward.getClass();
            // Locale.ROOT keeps lowercasing independent of the device language; for example "I"
            // becomes "i" and not a dotless i under a Turkish locale.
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
            SyncableItem item = (SyncableItem)value;
            item.getClass();
            return item.getId();
         }
         case 9: {
            SessionRecord session = (SessionRecord)value;
            session.getClass();
            // Cases 9 and 10 pair the id with a one-letter tag, "s" for sessions and "r" for
            // connections, and pass the arguments to their helpers in opposite order.
            return t21.i(session.id, "s");
         }
         case 10: {
            ConnectionParams connection = (ConnectionParams)value;
            connection.getClass();
            return t21.m("r", connection.id);
         }
         case 11: {
            ConnectionParams connection = (ConnectionParams)value;
            connection.getClass();
            return connection.id;
         }
         case 14:
            ((String)value).getClass();
            // Unlike cases 2 and 23, this one checks for a String and returns null rather than
            // co2.a.
            return null;
         case 15: {
            char c = ((Character)value).charValue();
            // Cases 15 and 16 are identical hyphen tests, and cases 18 and 19 are identical colon
            // tests.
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
            // ':' is the character right after '9', so this range is exactly '0' to '9'; '5' gives
            // true and ':' gives false.
            return '0' <= c && c < ':';
         }
         case 23:
            ((String)value).getClass();
            return unit;
         case 24:
            ((Integer)value).getClass();
            return null;
         default: {
            // Kinds 0, 1, 3, 12, 13, 21 and 22, and any code outside 0–24, land here. The cast
            // rejects a non-List argument but lets null through.
            List unused = (List)value;
            return unit;
         }
      }
   }
}
