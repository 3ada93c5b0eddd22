/*
 * Immutable holder pairing a CommonLambdas mode with enabled and selected flags.
 */
package unnamed;

public final class KeyOptions {
   public final CommonLambdas mode;
   public final boolean enabled;
   public final boolean selected;

   public KeyOptions(CommonLambdas mode, boolean enabled, boolean selected) {
      this.mode = mode;
      this.enabled = enabled;
      this.selected = selected;
   }
}
