/*
 * Forwards to material3 FilterChip, wrapping the label and icon lambdas with ql0.content2 and
 * unwrapping shape with ka1.unwrap; border and interactionSource are passed as null.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

// Thin hand-on to material3 FilterChip: R8 dropped border and interactionSource (always defaulted); flags are those
// of the full signature.
public final class Chips {
    private Chips() {
    }

    public static void chip(boolean selected, Object onClick, Object label, Object modifier, boolean enabled, Object leadingIcon,
            Object trailingIcon, Object shape, Object colors, Object elevation, Object composer, int changed, int defaults) {
        // Setting 0x10 in defaults forces enabled to true; OR-ing 0xC00 marks positions 10 and 11,
        // border and interactionSource, as defaulted, so the nulls passed there are not used.
        androidx.compose.material3.ChipKt.FilterChip(selected, (Function0) onClick, ql0.content2(label), MaterialShims.modifierOrEmpty(modifier),
                (defaults & 0x10) != 0 || enabled, ql0.content2(leadingIcon), ql0.content2(trailingIcon),
                (androidx.compose.ui.graphics.Shape) ka1.unwrap(shape), (androidx.compose.material3.SelectableChipColors) colors,
                (androidx.compose.material3.SelectableChipElevation) elevation, null, null, MaterialShims.composer(composer), changed, 0,
                defaults | 0xC00);
    }
}
