package unnamed;

// The receiver an operation is published to once (TaskRunnable kind 4): c(operation).
public interface gc1 {
    void c(Object operation);
}
