package unnamed;

// kotlin.Result$Failure under the name hw1; see Failure.
public class hw1 extends Failure {
    public hw1(Throwable exception) {
        super(exception);
    }
}
