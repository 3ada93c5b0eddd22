/*
 * Draws a list item's leading, middle and trailing slots, each inside a surface that provides a
 * content colour from a ColourSet, chosen by the dark flag. Leading and trailing slots are
 * optional, but the middle one is always drawn. Each optional slot, present or not, opens and
 * closes its own keyed replaceable group, so the composer sees a steady group layout across
 * recompositions.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

// Library code R8 merged into ColourPreviewContent (material3 ListItem's slots drawn in their content colours, kind 1);
// the real package holds it; kept out of the build.
final class ColourPreviewContentLibraryParts {
    public ColourPreviewContent(Function2<Object, Object, Object> obj, ColourSet obj2, boolean z, Function2<Object, Object, Object> obj3, Function2<Object, Object, Object> obj4) {
        kind = 1;
        primaryAction = obj;
        colours = obj2;
        dark = z;
        secondaryAction = obj3;
        tertiaryAction = obj4;
    }

    final Object invoke(Object obj, Object obj2) {
        switch (kind) {
            default: {
                Composer $composer2 = (Composer) obj;
                int $changed = ((Number) obj2).intValue();
                Function2<Object, Object, Object> trailing = (Function2<Object, Object, Object>) secondary;
                ColourSet colourSet = (ColourSet) colourSource;
                Function2<Object, Object, Object> leading = (Function2<Object, Object, Object>) primary;
                // With $changed 2 (arguments unchanged) the second test is false, so the composer
                // may skip the body; with 3 it runs.
                if ($composer2.shouldExecute($changed & 1, ($changed & 3) != 2)) {
                    boolean dark = this.dark;
                    if (leading != null) {
                        $composer2.startReplaceableGroup(-864613220);
                        LocalKey leadingColour = ColourLocals.colour;
                        // The dark flag picks leading, otherwise altLeading, and the same pairing
                        // rule holds for content and trailing below.
                        long leadingValue = dark ? colourSet.leading : colourSet.altLeading;
                        Surfaces.surface(leadingColour.provides(new ColourValue(leadingValue)), Properties.rememberBlockFunction(1241781204, new NodeFactory(leading, (byte) 2), $composer2), $composer2, 56);
                        $composer2.endReplaceableGroup(false);
                    } else {
                        // An empty group under its own key stands in for the missing leading slot,
                        // so later groups keep their positions.
                        $composer2.startReplaceableGroup(-864293207);
                        $composer2.endReplaceableGroup(false);
                    }
                    LocalKey colour = ColourLocals.colour;
                    long contentValue = dark ? colourSet.content : colourSet.altContent;
                    // The middle slot receives leading, trailing and tertiary together, and is
                    // drawn whether or not the others exist.
                    Surfaces.surface(colour.provides(new ColourValue(contentValue)), Properties.rememberBlockFunction(-893579015, new SlotContent(leading, trailing, (Function2<Object, Object, Object>) tertiary, (byte) 1), $composer2), $composer2, 56);
                    if (trailing != null) {
                        $composer2.startReplaceableGroup(-863394951);
                        long trailingValue = dark ? colourSet.trailing : colourSet.altTrailing;
                        Surfaces.surface(colour.provides(new ColourValue(trailingValue)), Properties.rememberBlockFunction(-782441013, new NodeFactory(trailing, (byte) 3), $composer2), $composer2, 56);
                        $composer2.endReplaceableGroup(false);
                    } else {
                        $composer2.startReplaceableGroup(-863072055);
                        $composer2.endReplaceableGroup(false);
                    }
                } else {
                    // Skipping keeps the previously composed slots unchanged.
                    $composer2.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
