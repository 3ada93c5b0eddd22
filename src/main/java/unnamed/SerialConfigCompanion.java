package unnamed;

/** SerialConfig's (LineSettings') companion: its serializer. */
public final class SerialConfigCompanion {
    public kotlinx.serialization.KSerializer serializer() {
        return com.rm.whelk.core.LineSettings$$serializer.INSTANCE;
    }
}
