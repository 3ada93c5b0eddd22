package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Thin hand-on to material3 IconButton (R8 dropped its shape; flags are those of the full signature), and the labels
// of the group filter chips.
public final class ButtonSettings {
    public static final ComposableFunction allLabel = new ot(1437120262, true, new ActionRowContent((byte) 26));
    public static final ComposableFunction newLabel = new ot(-1851420153, true, new ActionRowContent((byte) 27));
    public static final ComposableFunction editLabel = new ot(-1063107288, true, new ActionRowContent((byte) 28));

    private ButtonSettings() {
    }

    public static void iconButton(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton((Function0) onClick, MaterialShims.modifierOrEmpty(modifier), enabled,
                (androidx.compose.material3.IconButtonColors) colors, (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource,
                null, ql0.content2(content), MaterialShims.composer(composer), changed, defaults | 0x20);
    }
}
