package unnamed;

/** SyncTarget's serializer under its R8 name (tc2.a). */
public final class tc2 {
    public static final SyncTargetSerializer a = SyncTargetSerializer.INSTANCE;

    private tc2() {
    }
}
