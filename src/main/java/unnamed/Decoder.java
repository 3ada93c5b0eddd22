package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Thin hand-on to kotlinx.serialization.encoding.Decoder: the decoder real code hands a $$serializer, under the app's member names.
public class Decoder {
    public final kotlinx.serialization.encoding.Decoder real;

    protected Decoder(kotlinx.serialization.encoding.Decoder real) {
        this.real = real;
    }

    public static Decoder of(kotlinx.serialization.encoding.Decoder real) {
        return new Decoder(real);
    }

    public CompositeDecoder beginStructure(SerialDescriptor descriptor) {
        return new CompositeDecoder(real.beginStructure(descriptor));
    }
}
