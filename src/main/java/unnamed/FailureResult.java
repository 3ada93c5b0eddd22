package unnamed;

// kotlin.Result$Failure under the name FailureResult; see Failure.
public class FailureResult extends Failure {
    public FailureResult(Throwable exception) {
        super(exception);
    }
}
