package unnamed;

import kotlinx.serialization.descriptors.SerialDescriptor;

// Thin hand-on to kotlinx.serialization.encoding.Encoder: the encoder real code hands a $$serializer, under the app's member names.
public class Encoder {
    public final kotlinx.serialization.encoding.Encoder real;

    protected Encoder(kotlinx.serialization.encoding.Encoder real) {
        this.real = real;
    }

    // For TerminalSession's transcript encoder, which shares this name: a subclass with no serialization encoder
    // that overrides encode(text).
    protected Encoder() {
        this.real = null;
    }

    // The text as written to the transcript; this base keeps it as it is.
    public String encode(String text) {
        return text;
    }

    public static Encoder of(kotlinx.serialization.encoding.Encoder real) {
        return new Encoder(real);
    }

    public CompositeEncoder beginStructure(SerialDescriptor descriptor) {
        return new CompositeEncoder(real.beginStructure(descriptor));
    }
}
