package unnamed;

/** kotlinx.serialization's SerializationException under the name the first-commit copies extend. */
public class BaseException extends kotlinx.serialization.SerializationException {
    public BaseException(String message) {
        super(message);
    }
}
