/*
 * Resolves a font display name to an Android Typeface and keeps one result per name in a static
 * cache. On a cache miss, loadTypeface picks one of three sources: the system monospace face, a
 * file in the app's files directory, or a bundled asset looked up through fontAssets. Whatever it
 * ends up with, the fallback included, is stored, so each name is resolved at most once.
 * fontAssets is filled once, in the static initializer, with four name-to-asset-path pairs in
 * insertion order.
 */
package unnamed;

import android.content.Context;
import android.content.res.AssetManager;
import android.graphics.Typeface;

import java.io.File;
import java.util.Collection;
import java.util.HashMap;
import java.util.LinkedHashMap;

public abstract class FontLoader {
   /**
    * Insertion-ordered map from font name to asset path; its order decides which path an unknown
    * name receives.
    */
   public static final LinkedHashMap fontAssets;
   public static final HashMap typefaceCache = new HashMap();

   public static Typeface loadTypeface(Context context, String name) {
      name.getClass();
      HashMap cache = typefaceCache;
      Typeface typeface;
      // Lookup, load and put all happen under this one lock, so two threads asking for the same
      // name never both create a typeface.
      synchronized (cache) {
         Object cached = cache.get(name);
         if (cached == null) {
            Object loaded;
            try {
               if (name.equals("Android monospace")) {
                  loaded = Typeface.MONOSPACE;
               } else if (name.equals("My font")) {
                  // This name reads fonts/custom from the app's files directory instead of from
                  // the asset bundle.
                  loaded = Typeface.createFromFile(new File(context.getFilesDir(), "fonts/custom"));
               } else {
                  AssetManager assets = context.getAssets();
                  LinkedHashMap assetsByName = fontAssets;
                  String path = (String)assetsByName.get(name);
                  if (path == null) {
                     // Unknown names fall back to the first bundled font.
                     Collection paths = assetsByName.values();
                     paths.getClass();
                     Object first = dr.Z((Iterable)paths);
                     first.getClass();
                     path = (String)first;
                  }

                  loaded = Typeface.createFromAsset(assets, path);
               }
            } catch (Throwable e) {
               // Any Throwable from the branches above is wrapped in hw1 instead of propagating,
               // and the instanceof check below recognizes that wrapper.
               loaded = new hw1(e);
            }

            // A failed load is replaced by the system monospace typeface.
            Typeface fallback = Typeface.MONOSPACE;
            if (loaded instanceof hw1) {
               loaded = fallback;
            }

            loaded.getClass();
            cached = (Typeface)loaded;
            // Later calls for a name whose load failed get the cached monospace face and do not
            // retry the load.
            cache.put(name, cached);
         }

         typeface = (Typeface)cached;
      }

      return typeface;
   }

   static {
      pl1[] fonts = new pl1[]{new pl1("Fira Mono", "fonts/fira-mono.otf"), new pl1("JetBrains Mono", "fonts/jetbrains-mono.ttf"), new pl1("Hack", "fonts/hack.ttf"), new pl1("Caskaydia Cove", "fonts/caskaydia-cove.ttf")};
      LinkedHashMap map = new LinkedHashMap(d81.w(4));
      d81.A(map, fonts);
      fontAssets = map;
   }
}
