package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/** The lazy serializer of the Protocol enum (kind 25), stored by constant name. */
public final class EnumSerializerLambda implements Function0 {
    public final byte kind;

    public EnumSerializerLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SerializerAdapter.of(EnumsKt.createSimpleEnumSerializer("com.rm.whelk.core.Protocol", Protocol.values()));
    }
}
