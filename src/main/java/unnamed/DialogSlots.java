/*
 * Draws one slot of an identity-editor dialog and also serves as that slot's callback. The shared
 * state holds text for the field kinds and a visibility flag for the button kinds. onValueChange
 * writes the typed text into it, and a click writes false.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Slots of the identity editor's dialogs: kinds 5, 7, 8 and 10 the Cancel/Close button (lowers
 * the dialog's flag); kind 6 the certificate text field, kind 9 the private key text field.
 */
public final class DialogSlots implements kotlin.jvm.functions.Function2<Object, Object, Object>, jk0, Function1<Object, Object> {
    public final byte kind;
    public final dd1 state;

    public DialogSlots(dd1 state, byte kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // Kinds 6 and 9 pass this object as onValueChange, so typing lands in invoke(Object).
        switch (this.kind) {
            case 6:
                AppContent.field("Certificate (…-cert.pub)", (String) this.state.getValue(), this, null, false, false, 3, null, null,
                        false, false, null, composer);
                break;
            case 9:
                AppContent.field("Private key", (String) this.state.getValue(), this, null, false, false, 4, null,
                        "OpenSSH, PEM or PuTTY text", false, false, null, composer);
                break;
            default:
                // Every kind other than 6 and 9 gets a button whose click calls a(). Kind 7 is
                // labelled "Close"; the others take their label from ActionButtonRenderer case 13.
                AppContent.textButton(this.kind == 7 ? "Close" : new ActionButtonRenderer((byte) 13), this, composer);
                break;
        }
        return kotlin.Unit.INSTANCE;
    }

    /** The text fields' onValueChange. */
    @Override
    public final Object invoke(Object text) {
        this.state.setValue(text);
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final Object a() {
        // Lowering the flag hides the dialog this button belongs to.
        this.state.setValue(Boolean.FALSE);
        return kotlin.Unit.INSTANCE;
    }
}
