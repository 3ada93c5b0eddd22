/*
 * Reports a field index with no matching field, with a message built by Strings.format from that
 * index.
 */
package unnamed;

public final class UnknownFieldIndexException extends kotlinx.serialization.SerializationException {
    public UnknownFieldIndexException(int index) {
        super(Strings.format(index, "An unknown field for index "));
    }
}
