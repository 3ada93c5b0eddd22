package unnamed;

// A Runnable-like action a Compose class posts; DeferredAction.perform(target) runs it (DispatchRunnable kind 11).
public abstract class DeferredAction {
    protected abstract void run();

    public static void perform(DeferredAction target) {
        target.run();
    }
}
