package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 7 (sync): a SyncTarget copy carrying the error message of a failed sync. */
public final class MessageLambda implements Function1 {
    public final String message;
    public final byte kind;

    public MessageLambda(String message, byte kind) {
        this.message = message;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return SyncTarget.copy((SyncTarget) arg, null, 0L, message, 192);
    }
}
