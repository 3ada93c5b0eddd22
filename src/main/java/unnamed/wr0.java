package unnamed;

// A value a Compose holder registers and removes on dispose (TaskRunnable kind 1).
public class wr0 {
}
