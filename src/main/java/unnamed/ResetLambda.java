package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 3 (sync): a SyncTarget copy marked synced now, with no error. */
public final class ResetLambda implements Function1 {
    public final byte kind;

    public ResetLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return SyncTarget.copy((SyncTarget) arg, null, System.currentTimeMillis(), null, 64);
    }
}
