package unnamed;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material3.AndroidMenu_androidKt;
import androidx.compose.material3.MenuItemColors;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// The app's name for material3 DropdownMenuItem with R8's eight arguments: ContainerFrame(text, onClick, modifier,
// leadingIcon, trailingIcon, enabled, colors, contentPadding); interactionSource (always defaulted) is put back.
public final class ComposeWidgets {
    private ComposeWidgets() {
    }

    @SuppressWarnings("unchecked")
    public static void ContainerFrame(Object text, Function0 onClick, Object modifier, Object leadingIcon, Object trailingIcon,
            boolean enabled, Object colors, Object contentPadding, Object composer, int changed, int defaults) {
        AndroidMenu_androidKt.DropdownMenuItem((Function2) MaterialShims.content2(text), onClick, MaterialShims.modifier(modifier),
                (Function2) MaterialShims.content2(leadingIcon), (Function2) MaterialShims.content2(trailingIcon), enabled,
                (MenuItemColors) colors, (PaddingValues) contentPadding, (MutableInteractionSource) null,
                MaterialShims.composer(composer), changed, defaults);
    }
}
