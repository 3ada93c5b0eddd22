/*
 * Builds one shared LayoutSource when the class loads; its current value is created only when
 * PlatformSupport is available, otherwise it stays null.
 */
package unnamed;

public final class DefaultConfigHolder {
   public static final LayoutSource defaultConfig;

   static  {
      LayoutSource config = new LayoutSource((byte) 11, false);
      config.current = PlatformSupport.isAvailable() ? config.create() : null;
      defaultConfig = config;
   }
}
