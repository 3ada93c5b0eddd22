/*
 * Serializer for the JSON null object: decoding accepts only a null token and returns the shared
 * JsonNullValue, and encoding always writes null.
 */
package unnamed;

public final class JsonNullSerializer implements ValueSerializer {
    public static final JsonNullSerializer instance = new JsonNullSerializer();

    @Override
    public Object deserialize(ValueDecoder jsonDecoder) {
        JsonChecks.verifyDecoder(jsonDecoder);

        // A non-null token throws a MessageException instead of returning a value.
        if (!jsonDecoder.peekNotNull()) {
            return JsonNullValue.INSTANCE;
        } else {
            throw new MessageException(
                    AppHelpers.formatError(-1, "Expected 'null' literal", null, null, null));
        }
    }

    /**
     * The descriptor is an object kind with no elements, named after the kotlinx JsonNull type.
     */
    public static final BuiltDescriptor descriptor = DescriptorFactory.build("kotlinx.serialization.json.JsonNull", KindConstants.OBJECT, new ElementDescriptor[0]);

    @Override
    public ElementDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(ValueEncoder jsonEncoder, Object obj) {
        JsonChecks.verifyEncoder(jsonEncoder);
        jsonEncoder.encodeNull();
    }
}
