package unnamed;

// kotlinx.serialization.UnknownFieldException(index) (the real class is final): the decoder reported an element index the serializer does not know.
public class UnknownFieldException extends kotlinx.serialization.SerializationException {
    public UnknownFieldException(int index) {
        super("An unknown field for index " + index);
    }
}
