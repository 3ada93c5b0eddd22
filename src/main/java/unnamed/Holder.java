package unnamed;

// Holds one pending Runnable that DispatchRunnable runs once and then clears.
public class Holder {
    public Runnable pending;

    public Holder() {
    }
}
