package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * The lazy child serializers of ConnectionParams, by kind: 20 Protocol, 21 groupIds (List of
 * String), 22 Backspace, 23 env (Map of String to String), 24 watch (List of String).
 */
public final class SerializerInit implements Function0 {
    public final byte kind;

    public SerializerInit(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        switch (kind) {
            case 20:
                return SerializerAdapter.of(Protocol.Companion.serializer());
            case 22:
                return SerializerAdapter.of(BackspaceMode.serializer());
            case 23:
                return SerializerAdapter.of(BuiltinSerializersKt.MapSerializer(StringSerializer.INSTANCE, StringSerializer.INSTANCE));
            default:
                return SerializerAdapter.of(BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE));
        }
    }
}
