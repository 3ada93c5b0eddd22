/*
 * Re-enters SessionPanelKt.renderSessionScreen with the stored palette and index when Compose
 * restarts that scope; kind 0 and every other kind take the same call, and the changed value given
 * to the constructor is not kept.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ScreenRestartLambda implements Function2<Object, Object, Object> {
    public final byte kind;
    public final int index;
    public final LayoutSource palette;

    public ScreenRestartLambda(LayoutSource palette, int index, int changed, byte kind) {
        this.kind = kind;
        this.palette = palette;
        this.index = index;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        ql0 c = (ql0) composer;
        ((Integer) changed).getClass();
        // Both branches are identical, so the kind value does not change what is drawn.
        switch (kind) {
            case 0: {
                SessionPanelKt.renderSessionScreen(palette, index, c, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
            default: {
                SessionPanelKt.renderSessionScreen(palette, index, c, ChangedFlags.update(1));
                return Unit.INSTANCE;
            }
        }
    }
}
