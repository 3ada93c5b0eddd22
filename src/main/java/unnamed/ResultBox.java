package unnamed;

// kotlin.Result boxed (an inline class's box): value is the result or a Failure.
public final class ResultBox {
    public final Object value;

    public ResultBox(Object value) {
        this.value = value;
    }

    public final boolean isFailure() {
        return value instanceof Failure;
    }

    @Override
    public String toString() {
        return value instanceof Failure ? value.toString() : "Success(" + value + ")";
    }
}
