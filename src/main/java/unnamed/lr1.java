package unnamed;

// The published form of an mr1 operation (TaskRunnable kind 4).
public class lr1 {
    public final mr1 operation;

    public lr1(mr1 operation) {
        this.operation = operation;
    }
}
