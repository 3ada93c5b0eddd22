/*
 * Maps a TransitionPhase to an alpha value by ordinal: phase 0 uses the enter effect's fade alpha,
 * phase 1 gives 1.0, and phase 2 uses the exit effect's fade alpha. A missing fade falls back to
 * 1.0 on enter but to defaultFraction's current value on exit.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class SizeFractionMapper extends FunctionBase implements Function1<Object, Object> {
   public final FloatSource defaultFraction;
   public final ExitEffect contentState;
   public final EnterEffect sizeState;

   public SizeFractionMapper(EnterEffect sizeState, ExitEffect contentState, FloatSource defaultFraction) {
      super(1);
      this.sizeState = sizeState;
      this.contentState = contentState;
      this.defaultFraction = defaultFraction;
   }

   @Override
   public final Object invoke(Object o) {
      int ordinal = ((TransitionPhase) o).ordinal();
      float value;
      switch (ordinal) {
      case 0:
         FadeSpec enterFade = this.sizeState.data.fade;
         if (enterFade != null) {
            value = enterFade.alpha;
         } else {
            value = 1.0F;
         }

         return value;
      case 1:
         return 1.0F;
      case 2:
         FadeSpec exitFade = this.contentState.data.fade;
         if (exitFade != null) {
            value = exitFade.alpha;
         } else {
            value = this.defaultFraction.value;
         }

         return value;
      default:
         // Any other ordinal goes to Branches.unreachable; the null return is reached only if that
         // call returns.
         Branches.unreachable();
         return null;
      }
   }
}
