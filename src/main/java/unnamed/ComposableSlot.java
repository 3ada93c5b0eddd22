/*
 * Composable lambda whose mode is chosen by discn. Mode 0 draws the optional content and then
 * block. Any other mode wraps a mode-0 copy of itself in a composable lambda and passes it to
 * ProvidedContent.provide. Both modes call skipToGroupEnd instead when shouldExecute says no.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class ComposableSlot implements Function2<Object, Object, Object> {
    public final byte discn;
    public final Function2<Object, Object, Object> content;
    public final ComposableFunction block;

    public ComposableSlot(
            Function2<Object, Object, Object> content,
            ComposableFunction block,
            byte discn
    ) {
        this.discn = discn;
        this.content = content;
        this.block = block;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        byte discn = this.discn;
        Unit unit = Unit.INSTANCE;
        ComposableFunction block = this.block;
        Function2<Object, Object, Object> content = this.content;

        switch (discn) {
            case 0: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                Integer zero = 0;
                // shouldExecute gets the low bit of changed and whether the two low bits differ
                // from 2. For example, changed 2 gives (0, false) and changed 3 gives (1, true).
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    if (content == null) {
                        // The null and non-null content cases open replace groups with different
                        // keys. end(false) below closes whichever group was started.
                        composer.startReplaceGroup(-1102039173);
                    } else {
                        composer.startReplaceGroup(795734342);
                        content.invoke(composer, zero);
                    }
                    composer.end(false);
                    // block runs after the group is closed, whether or not content exists, and
                    // always gets 0 as its changed argument.
                    block.invoke(composer, zero);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
            default: {
                Composer composer = (Composer) p1;
                int changed = ((Number) p2).intValue();
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    LocalValue local = ProvidedContent.localValue;
                    // The inner mode-0 slot reuses this slot's content and block.
                    ProvidedContent.provide(BaseSession.composableLambda(-459506658,
                            new ComposableSlot(content, block, (byte) 0), composer), composer, 438);
                } else {
                    composer.skipToGroupEnd();
                }
                return unit;
            }
        }
    }
}
