/*
 * Serves two roles. As a composable Function2, it draws the row's trailing icon. As a jk0, its a()
 * records the chosen identity in shared state, where the tab's confirm flow reads it.
 */
package unnamed;

// An identity row's trailing Delete icon (kind 2, ActionRowContent 22): the identities tab asks to confirm (NetworkScreensKt.showSelectedItem).
public final class ItemClickLambda implements kotlin.jvm.functions.Function2<Object, Object, Object>, jk0 {
    public final byte kind;
    public final Identity identity;
    public final Source selected;

    public ItemClickLambda(Identity identity, Source selected, byte kind) {
        this.kind = kind;
        this.identity = identity;
        this.selected = selected;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // shouldExecute receives two inputs: whether the low two bits of changed differ from 2,
        // and bit 0 of changed. When it declines, the group is skipped and nothing is emitted.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // This object is passed in as the handler, so a tap runs a() below.
        i81.d(this, null, true, null, null, new ActionRowContent((byte) 22), composer, 0, 30);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        // The tap only stores the identity in selected; nothing is removed at this point.
        this.selected.setValue(this.identity);
        return kotlin.Unit.INSTANCE;
    }
}
