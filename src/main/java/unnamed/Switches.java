package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.material3.SwitchColors;
import androidx.compose.material3.SwitchKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// The app's name for material3 Switch with R8's five arguments: toggle(checked, onCheckedChange, modifier, enabled, colors);
// thumbContent and interactionSource (always defaulted) are put back.
public final class Switches {
    private Switches() {
    }

    @SuppressWarnings("unchecked")
    public static void toggle(boolean checked, Function1 onCheckedChange, Object modifier, boolean enabled, Object colors,
            Object composer, int changed, int defaults) {
        SwitchKt.Switch(checked, onCheckedChange, MaterialShims.modifier(modifier), (Function2) null, enabled, (SwitchColors) colors,
                (MutableInteractionSource) null, MaterialShims.composer(composer), changed, defaults);
    }
}
