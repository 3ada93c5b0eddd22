/*
 * Draws an empty foundation Box after MaterialShims.modifierOrEmpty and MaterialShims.composer
 * convert the loosely typed modifier and composer.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;

// The app's name for foundation-layout's content-less Box(modifier).
public final class BoxComposable {
    private BoxComposable() {
    }

    public static void content(Object modifier, Object composer, int changed) {
        BoxKt.Box(MaterialShims.modifierOrEmpty(modifier), MaterialShims.composer(composer), changed);
    }
}
