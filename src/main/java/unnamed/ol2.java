package unnamed;

// A reference a root node keeps in a set and drops on dispose (TaskRunnable kinds 6 and 7).
public class ol2 {
}
