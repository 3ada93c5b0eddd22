package unnamed;

// A pending pair in a Compose dispose callback (TaskRunnable kind 0): exactly one of a and b is set.
public class ph {
    public Object a;
    public Object b;
}
