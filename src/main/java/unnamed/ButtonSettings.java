package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Thin hand-on to material3 IconButton (R8 dropped its shape; flags are those of the full signature), and the labels
// of the group filter chips.
public final class ButtonSettings {
    public static final ValueLabel allLabel = new ValueLabel("All");
    public static final ValueLabel newLabel = new ValueLabel("New group");
    public static final ValueLabel editLabel = new ValueLabel("Edit group");

    private ButtonSettings() {
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton((Function0) onClick, MaterialShims.modifierOrEmpty(modifier), enabled,
                (androidx.compose.material3.IconButtonColors) colors, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                null, ql0.content2(content), MaterialShims.composer(composer), changed, defaults | 0x20);
    }
}
