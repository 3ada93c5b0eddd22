/*
 * Animates the action bar held by an ActionBarOverlayLayout when run: the mode chooses the target
 * translation, and the new animator is stored on the layout with the layout's own listener
 * attached.
 */
package unnamed;

import androidx.appcompat.widget.ActionBarOverlayLayout;

public final class ActionBarVisibilityTask implements Runnable {
   public final ActionBarOverlayLayout layout;
   public final byte mode;

   public ActionBarVisibilityTask(ActionBarOverlayLayout layout, byte mode) {
      super();
      this.mode = mode;
      this.layout = layout;
   }

   @Override
   public final void run() {
      // Mode 0 slides the action bar back in; any other mode slides it out.
      if (this.mode == 0) {
         ActionBarOverlayLayout shown = this.layout;
         // Cancels any running hide-offset animation first, so two animators never drive the bar
         // at once; storing the new one lets a later halt cancel it.
         shown.haltActionBarHideOffsetAnimations();
         shown.mCurrentActionBarTopAnimator = shown.mActionBarTop.animate().translationY(0.0F).setListener(shown.mTopAnimatorListener);
      } else {
         ActionBarOverlayLayout hidden = this.layout;
         hidden.haltActionBarHideOffsetAnimations();
         // Moves the bar up by its full height; a bar 56 px high ends at translationY -56.
         hidden.mCurrentActionBarTopAnimator = hidden.mActionBarTop.animate().translationY((float)(-hidden.mActionBarTop.getHeight())).setListener(hidden.mTopAnimatorListener);
      }
   }
}
