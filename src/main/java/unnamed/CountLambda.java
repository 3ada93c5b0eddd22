/*
 * Draws an identity row's supporting line as one text: a usage phrase chosen from count, with the
 * key type in front when there is one.
 */
package unnamed;

// An identity row's supporting line: its key type, and how many connections use it.
public final class CountLambda implements kotlin.jvm.functions.Function2<Object, Object, Object> {
    public final Identity identity;
    public final int count;

    public CountLambda(Identity identity, int count) {
        this.identity = identity;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        ql0 composer = AppContent.composer(composerObject);
        int changed = (Integer) changedObject;
        // When Compose's changed bits show nothing changed and skipping is allowed, the body is
        // skipped and the earlier text stays.
        if (!composer.real.shouldExecute((changed & 3) != 2, changed & 1)) {
            composer.real.skipToGroupEnd();
            return kotlin.Unit.INSTANCE;
        }
        // A count of 0 gives "Not used", 1 gives "Used by 1 connection", and 3 gives "Used by 3
        // connections".
        String uses = this.count == 0 ? "Not used" : this.count == 1 ? "Used by 1 connection" : "Used by " + this.count + " connections";
        String type = this.identity.keyType();
        // An empty type drops the separator, so the line is only the usage phrase.
        AppContent.text(type.isEmpty() ? uses : type + " · " + uses, composer);
        return kotlin.Unit.INSTANCE;
    }
}
