/*
 * Returns the serializer held in SerializedType.cachedSerializer, cast to ax0.
 */
package unnamed;

public final class SerializerProvider2 {
    public final ax0 serializer() {
        return (ax0) SerializedType.cachedSerializer.getValue();
    }
}
