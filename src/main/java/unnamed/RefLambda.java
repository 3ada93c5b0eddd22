package unnamed;

import kotlin.jvm.functions.Function1;

/** Kind 5 (sync): a SyncTarget copy with the group id the holder now holds. */
public final class RefLambda implements Function1 {
    public final ObjectHolder holder;
    public final byte kind;

    public RefLambda(ObjectHolder holder, byte kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object arg) {
        return SyncTarget.copy((SyncTarget) arg, (String) holder.value, 0L, null, 384);
    }
}
