package unnamed;

/** SyncTarget's companion (SyncTarget.Companion): its serializer. */
public final class uc2 {
    public kotlinx.serialization.KSerializer serializer() {
        return SyncTargetSerializer.INSTANCE;
    }
}
