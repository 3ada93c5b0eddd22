package unnamed;

// kotlin.Result boxed (R8 name): value is the result or a Failure (hw1); a(value) = exceptionOrNull.
public final class iw1 {
    public final Object value;

    public iw1(Object value) {
        this.value = value;
    }

    /** The same as a(value), under the name TransferCoroutine uses. */
    public static Throwable exceptionOrNull(Object value) {
        return a(value);
    }

    public static Throwable a(Object value) {
        if (value instanceof iw1)
            value = ((iw1) value).value;
        if (value instanceof Failure)
            return ((Failure) value).exception;
        if (value instanceof kotlin.Result.Failure)
            return ((kotlin.Result.Failure) value).exception;
        return null;
    }
}
