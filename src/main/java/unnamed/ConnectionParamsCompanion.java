/*
 * Hands out the generated kotlinx.serialization serializer for stored connections.
 */
package unnamed;

/** ConnectionParams' companion: its serializer. */
public final class ConnectionParamsCompanion {
    public kotlinx.serialization.KSerializer serializer() {
        return com.rm.whelk.core.Connection$$serializer.INSTANCE;
    }
}
