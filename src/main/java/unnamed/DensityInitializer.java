package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.internal.EnumsKt;

/** The lazy serializer of the stop-bits enum DensityScale (kind 20), stored by constant name. */
public final class DensityInitializer implements Function0 {
    public final byte kind;

    public DensityInitializer(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return SerializerAdapter.of(EnumsKt.createSimpleEnumSerializer("com.rm.whelk.core.StopBits", DensityScale.values()));
    }
}
