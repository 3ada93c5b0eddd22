package unnamed;

public abstract class CoreDefaults {
   /**
    * Assigned once during class initialization.
    */
   public static final Policy defaultPolicy;

   static {
      // Reading Config first makes sure it is initialized.
      ConfigEntry config = Config.DEFAULT;
      defaultPolicy = Defaults.POLICY;
   }
}
