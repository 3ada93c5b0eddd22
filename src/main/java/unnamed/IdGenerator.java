package unnamed;

import java.util.UUID;

import kotlin.LazyKt;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.EnumsKt;

/**
 * The one id helper of the data model: a fresh random id for each new record, plus the lazy
 * serializer slots that the generated serializers read.
 */
public final class IdGenerator {
    private IdGenerator() {
    }

    /** A fresh id (a random UUID string). */
    public static String newId() {
        return UUID.randomUUID().toString();
    }

    /**
     * A lazy serializer slot as the serialization plugin makes for $childSerializers (PUBLICATION
     * safety); its value is the real serializer seen as the app's KSerializer/ax0 (SerializerAdapter).
     */
    public static LazyBox lazy(Function0 initializer) {
        return LazyBox.of(LazyKt.lazy(LazyThreadSafetyMode.PUBLICATION, () -> SerializerAdapter.of((KSerializer) initializer.invoke())));
    }

    /** The serializer of an enum stored by constant name under serial name com.rm.whelk.core.NAME. */
    public static <T extends Enum<T>> LazyBox enumSerializer(String simpleName, T[] values) {
        return lazy(() -> EnumsKt.createSimpleEnumSerializer("com.rm.whelk.core." + simpleName, values));
    }
}
