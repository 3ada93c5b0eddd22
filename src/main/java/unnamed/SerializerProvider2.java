package unnamed;

public final class SerializerProvider2 {
    /**
     * Protocol's companion: the serializer of the enum.
     */
    public final kotlinx.serialization.KSerializer serializer() {
        return Protocol.serializer();
    }
}
