package unnamed;

// A holder of one ol2 reference (TaskRunnable kind 6).
public class ll2 {
    public ol2 a;
}
