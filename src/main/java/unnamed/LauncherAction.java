/*
 * Calls the stored launcher's O with an input chosen by kind: an array of MIME type patterns, a
 * suggested file name, a permission name, or null. Every branch returns co2.a.
 */
package unnamed;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public final class LauncherAction implements jk0 {
   public final byte kind;
   public final r71 launcher;

   public LauncherAction(r71 launcher, byte kind) {
      this.kind = kind;
      this.launcher = launcher;
   }

   @Override
   public final Object a() {
      byte kind = this.kind;
      co2 unit = co2.a;
      r71 launcher = this.launcher;
      switch (kind) {
         case 0:
            launcher.O(null);
            break;
         case 1:
            launcher.O(null);
            break;
         case 2:
            // The pattern yyyy-MM-dd with Locale.ROOT gives the same ASCII digits on every device
            // locale, and names built from it sort by date.
            String date = new SimpleDateFormat("yyyy-MM-dd", Locale.ROOT).format(new Date());
            launcher.O("whelk-backup-" + date + ".whelk");
            break;
         case 3:
            launcher.O(new String[]{"*/*"});
            break;
         case 4:
            launcher.O(new String[]{"*/*"});
            break;
         case 5:
            launcher.O(null);
            break;
         case 6:
            launcher.O(new String[]{"*/*"});
            break;
         case 7:
            // Kind 7 passes the Bluetooth connect runtime permission name as one string, not as an
            // array.
            launcher.O("android.permission.BLUETOOTH_CONNECT");
            break;
         case 8:
            launcher.O(new String[]{"*/*"});
            break;
         case 9:
            launcher.O(new String[]{"*/*"});
            break;
         case 10:
            launcher.O(new String[]{"font/*", "application/x-font-ttf", "application/octet-stream", "*/*"});
            break;
         case 11:
            launcher.O(new String[]{"*/*"});
            break;
         default:
            launcher.O(null);
      }

      return unit;
   }
}
