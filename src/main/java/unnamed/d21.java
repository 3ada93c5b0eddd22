package unnamed;

// A holder whose message sink c drops a message on dispose (TaskRunnable kind 2).
public class d21 {
    public Sink c;

    public interface Sink {
        void k(Object message);
    }
}
