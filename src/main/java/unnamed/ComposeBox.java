/*
 * Draws a SurfaceBox from a SurfaceStyle's shape and colours inside a restartable group, skipping
 * the body when the composer allows. It then registers itself to be run again with the same style.
 */
package unnamed;

public final class ComposeBox {
    public static final ComposeBox INSTANCE = new ComposeBox();

    public final void render(SurfaceStyle style, GroupComposer composer, int changed) {
        composer.startRestartGroup(882141204);
        // Example: with style unchanged and changed equal to 0, flags is 2, so (flags & 3) == 2
        // and the second argument to shouldExecute is false.
        int flags = (composer.changed(style) ? 4 : 2) | changed;
        if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
            long containerColor = style.containerColor;
            long contentColor = style.contentColor;
            SurfaceBox.draw(style.shape, null, containerColor, contentColor, 0.0f, 0.0f, ComposableLambdas.create(1991263321, new SurfaceContent(style, (byte) 0), composer), composer, 12582912, 98);
        } else {
            composer.skipToGroupEnd();
        }
        RestartScope updateScope = composer.endRestartGroup();
        if (updateScope != null) {
            // The update block keeps changed, this box and style, so the group can later be run
            // again on its own with the same inputs.
            updateScope.block = new ScopeUpdateBlock((byte) 6, changed, this, style);
        }
    }
}
