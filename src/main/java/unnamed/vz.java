/*
 * Wraps a kotlinx-serialization Decoder; a opens the structure a descriptor describes on the
 * wrapped decoder and hands back the resulting composite decoder inside av.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Thin hand-on to kotlinx.serialization.encoding.Decoder (R8 name; a = beginStructure).
public class vz extends Decoder {
    protected vz(kotlinx.serialization.encoding.Decoder real) {
        super(real);
    }

    public static vz of(kotlinx.serialization.encoding.Decoder real) {
        return new vz(real);
    }

    public final av a(SerialDescriptor descriptor) {
        return new av(real.beginStructure(descriptor));
    }
}
