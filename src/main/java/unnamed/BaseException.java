package unnamed;

/** kotlinx.serialization's SerializationException under the name the decompiled library copies extend. */
public class BaseException extends kotlinx.serialization.SerializationException {
    public BaseException(String message) {
        super(message);
    }
}
