package unnamed;

// A holder whose trackers DispatchRunnable kind 9 walks (at most one refresh per run).
public class Ticker {
    public final java.util.Collection<Object> trackers = new java.util.ArrayList<>();
}
