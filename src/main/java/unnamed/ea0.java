/*
 * Wraps a real Encoder so that starting a structure yields a ga2. Elements are then written
 * through that ga2, which is closed with its w.
 */
package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Thin hand-on to kotlinx.serialization.encoding.Encoder (R8 name; a = beginStructure).
public class ea0 extends Encoder {
    protected ea0(kotlinx.serialization.encoding.Encoder real) {
        super(real);
    }

    public static ea0 of(kotlinx.serialization.encoding.Encoder real) {
        return new ea0(real);
    }

    /**
     * Each call opens a new structure on the real encoder.
     */
    public final ga2 a(SerialDescriptor descriptor) {
        return new ga2(real.beginStructure(descriptor));
    }
}
