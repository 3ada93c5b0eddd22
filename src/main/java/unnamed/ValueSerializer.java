package unnamed;

// kotlinx.serialization.KSerializer under the name the app casts Companion.serializer() results to.
public interface ValueSerializer extends kotlinx.serialization.KSerializer<Object> {
}
