package unnamed;

// The two callbacks of a Compose dispose body (TaskRunnable kind 0): b.e() runs when the pending value's a is set,
// a.g() when its b is set.
public class bu {
    public First a;
    public Second b;

    public interface First {
        void g();
    }

    public interface Second {
        void e();
    }
}
