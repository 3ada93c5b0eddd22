package unnamed;

/** Protocol's companion: the enum's serializer. */
public final class ProtocolCompanion {
    public kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) Protocol.cachedSerializer.getValue();
    }
}
