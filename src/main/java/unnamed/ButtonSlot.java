/*
 * Composes one text button that runs onClick. Kind 3 shows the literal "Delete", and every other
 * kind shows the content of an ActionButtonRenderer of kind 23.
 */
package unnamed;

// Buttons of the delete-confirm dialog (NetworkScreensKt.showLabel): kind 3 "Delete", kind 4 "Cancel".
public final class ButtonSlot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final jk0 onClick;

    public ButtonSlot(jk0 onClick, byte kind) {
        this.kind = kind;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // If the changed bits equal 2 and the composer declines, the button keeps its last
        // composition.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        AppContent.textButton(this.kind == 3 ? "Delete" : new ActionButtonRenderer((byte) 23), this.onClick, composer);
        return kotlin.Unit.INSTANCE;
    }
}
