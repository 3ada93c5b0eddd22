package unnamed;

// The failed case of a kotlin.Result as the app boxes it after runCatching (kotlin.Result$Failure):
// holds the exception; callers test `instanceof Failure` and fall back to a default.
public class Failure implements java.io.Serializable {
    public final Throwable exception;
    public final Throwable cause;

    public Failure(Throwable exception) {
        this.exception = exception;
        this.cause = exception;
    }

    // The real kotlin.Result$Failure, for handing a failure to Kotlin code (Continuation.resumeWith).
    public final Object toReal() {
        return kotlin.ResultKt.createFailure(exception);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Failure && java.util.Objects.equals(exception, ((Failure) other).exception);
    }

    @Override
    public int hashCode() {
        return exception == null ? 0 : exception.hashCode();
    }

    @Override
    public String toString() {
        return "Failure(" + exception + ")";
    }
}
