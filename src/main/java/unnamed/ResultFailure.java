package unnamed;

// kotlin.Result$Failure under the name ResultFailure; see Failure.
public class ResultFailure extends Failure {
    public ResultFailure(Throwable exception) {
        super(exception);
    }
}
