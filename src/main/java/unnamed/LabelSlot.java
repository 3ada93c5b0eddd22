/*
 * Draws one text element inside a composable call that takes a composer and change flags, skipping
 * its group when the composer says not to execute. Kind 8 phrases the text as a delete question;
 * every other kind draws the text as given in the bodySmall style.
 */
package unnamed;

// Text slots: kind 7 a connection row's summary line ("ssh bob@host:2222 via jump"), kind 8 the delete-confirm dialog's question.
public final class LabelSlot implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final byte kind;
    public final String text;

    public LabelSlot(String text, byte kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // The first argument is false only when the low two bits are exactly 2, so changed 2 may
        // skip and 3 always executes.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        if (this.kind == 8) {
            // An empty text gives "Delete this?", while "web" gives "Delete “web”?".
            String name = this.text.isEmpty() ? "this" : "“" + this.text + "”";
            AppContent.text("Delete " + name + "?", composer);
        } else {
            AppContent.text(this.text, null, 0L, AppContent.typography(composer).getBodySmall(), composer);
        }
        return kotlin.Unit.INSTANCE;
    }
}
