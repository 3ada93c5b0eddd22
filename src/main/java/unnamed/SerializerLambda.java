package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.LongSerializer;

/** The lazy child serializer of ColourScheme.ansi (kind 22): a List of Long. */
public final class SerializerLambda implements Function0 {
    public final byte kind;

    public SerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SerializerAdapter.of(BuiltinSerializersKt.ListSerializer(LongSerializer.INSTANCE));
    }
}
