package unnamed;

// A task that a Compose runnable (DispatchRunnable kind 0) runs later: execute() does the work.
public interface ScheduledTask {
    void execute();
}
