/*
 * Composable content for a row-scoped slot that shows the scheme's name in its own colours. It
 * draws a text on a rectangle filled with scheme.background, using scheme.foreground for the text.
 * When the changed flags let the composer skip, nothing is drawn and the group is skipped instead.
 */
package unnamed;

// Content of the selected colour scheme's button on the settings screen (kind 11): its name in its own colours.
public final class SchemePreview implements kotlin.jvm.functions.Function3 {
    public final ColourScheme scheme;
    public final byte kind;

    public SchemePreview(ColourScheme scheme, byte kind) {
        this.scheme = scheme;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object rowScope, Object composerArg, Object changedArg) {
        final ql0 composer = AppHelpers.composer(composerArg);
        final int changed = (Integer) changedArg;
        // Bit 0 and the 17-mask test of changed are passed to shouldExecute; when it declines,
        // skipToGroupEnd keeps the composition in step.
        if (composer.shouldExecute(changed & 1, (changed & 17) != 16)) {
            AppContent.text(this.scheme.name, (androidx.compose.ui.Modifier) ka1.unwrap(StringUtils.background(androidx.compose.ui.Modifier.Companion,
                    Checks.toColor(this.scheme.background), androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape())),
                    Checks.toColor(this.scheme.foreground), null, composer);
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
