/*
 * Shared serializer pieces: one empty serializer array, and the nullable String serializer wrapped
 * as a SerializerAdapter.
 */
package unnamed;

// Thin hand-on to kotlinx.serialization.builtins.BuiltinSerializersKt / internal.PluginHelperInterfacesKt.
public final class SerializerHelpers {
    public static final KSerializer[] EMPTY_SERIALIZER_ARRAY = new KSerializer[0];

    private SerializerHelpers() {
    }

    // String? : StringSerializer.nullable
    public static SerializerAdapter nullableStringSerializer() {
        // getNullable gives back a plain kotlinx serializer, so of() builds a new adapter on every
        // call.
        return SerializerAdapter.of(kotlinx.serialization.builtins.BuiltinSerializersKt.getNullable(kotlinx.serialization.internal.StringSerializer.INSTANCE));
    }
}
