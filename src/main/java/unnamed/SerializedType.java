package unnamed;

/** The enum serializer slot SerializerProvider2 reads: Protocol's cached serializer. */
public final class SerializedType {
    public static final LazyBox cachedSerializer = (LazyBox) Protocol.cachedSerializer;

    private SerializedType() {
    }
}
