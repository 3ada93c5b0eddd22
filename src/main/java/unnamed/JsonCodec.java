package unnamed;

import kotlinx.serialization.DeserializationStrategy;
import kotlinx.serialization.SerializationStrategy;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonKt;

// Thin hand-on to kotlinx.serialization.json.Json (decode/a = decodeFromString, encode/b = encodeToString).
public final class JsonCodec {
    // Json { ignoreUnknownKeys = true }: the app's configuration is not visible in the decompile; files written by
    // a newer version may carry fields this one does not know.
    public static final JsonCodec DEFAULT = new JsonCodec(JsonKt.Json(Json.Default, builder -> {
        builder.setIgnoreUnknownKeys(true);
        return kotlin.Unit.INSTANCE;
    }));

    public final Json real;

    public JsonCodec(Json real) {
        this.real = real;
    }

    @SuppressWarnings("unchecked")
    public Object decode(DeserializationStrategy deserializer, String text) {
        return real.decodeFromString(deserializer, text);
    }

    @SuppressWarnings("unchecked")
    public Object decodeFromString(DeserializationStrategy deserializer, String text) {
        return real.decodeFromString(deserializer, text);
    }

    @SuppressWarnings("unchecked")
    public Object a(DeserializationStrategy deserializer, String text) {
        return real.decodeFromString(deserializer, text);
    }

    @SuppressWarnings("unchecked")
    public String encodeToString(SerializationStrategy serializer, Object value) {
        return real.encodeToString(serializer, value);
    }

    @SuppressWarnings("unchecked")
    public String encode(SerializationStrategy serializer, Object value) {
        return real.encodeToString(serializer, value);
    }

    @SuppressWarnings("unchecked")
    public String b(SerializationStrategy serializer, Object value) {
        return real.encodeToString(serializer, value);
    }
}
