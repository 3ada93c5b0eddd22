/*
 * Each invoke builds one serializer, picked by kind, and wraps it with SerializerAdapter.of.
 * Nothing is cached here, so every call wraps again.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

/** The lazy child serializers of SerialConfig (LineSettings), by kind: 17 Parity, 18 stop bits, 19 FlowControl, 20 NewlineMode. */
public final class ConfigFactory implements Function0 {
    public final byte kind;

    public ConfigFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 17:
                return SerializerAdapter.of(Parity.serializer());
            case 18:
                return SerializerAdapter.of(DensityScale.Companion.serializer());
            case 19:
                return SerializerAdapter.of(FlowControl.serializer());
            case 20:
                return SerializerAdapter.of(NewlineMode.serializer());
            default:
                // The constructor accepts any byte, so a kind outside 17 to 20 fails only when
                // invoke runs.
                throw new IllegalStateException("ConfigFactory kind " + kind);
        }
    }
}
