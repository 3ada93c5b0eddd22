/*
 * Hands out ColourScheme's generated kotlinx.serialization serializer instance.
 */
package unnamed;

/** ColourScheme's companion: its serializer. */
public final class ColourSchemeCompanion {
    public kotlinx.serialization.KSerializer serializer() {
        return com.rm.whelk.core.ColourScheme$$serializer.INSTANCE;
    }
}
