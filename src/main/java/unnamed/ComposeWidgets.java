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

    private static final java.lang.invoke.MethodHandle SELECTABLE_SURFACE = MaterialShims.handle(androidx.compose.material3.SurfaceKt.class,
            "Surface-d85dljk", void.class, boolean.class, Function0.class, androidx.compose.ui.Modifier.class, boolean.class,
            androidx.compose.ui.graphics.Shape.class, long.class, long.class, float.class, float.class, androidx.compose.foundation.BorderStroke.class,
            MutableInteractionSource.class, Function2.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    /**
     * material3's selectable Surface under the app's name: selected, onClick,
     * modifier, color, shape, an unused shape-like argument, border, contentColor, tonalElevation, content; R8 dropped
     * enabled (always true), shadowElevation and interactionSource (always defaulted, mask 0x500).
     */
    public static void ToggleButton(boolean selected, Object onClick, Object modifier, long color, Object shape, Object unused, Object border,
            long contentColor, float elevation, Object content, Object composer, int changed) {
        try {
            SELECTABLE_SURFACE.invoke(selected, (Function0) onClick, MaterialShims.modifierOrEmpty(modifier), true,
                    (androidx.compose.ui.graphics.Shape) ka1.unwrap(shape), color, contentColor, elevation, 0f,
                    (androidx.compose.foundation.BorderStroke) ka1.unwrap(border), (MutableInteractionSource) null,
                    (Function2) MaterialShims.content2(content), MaterialShims.composer(composer), changed & 1, 0, 0x500);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
