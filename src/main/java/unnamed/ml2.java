package unnamed;

// An owner whose state b holds the current ll2 reference (TaskRunnable kind 6).
public class ml2 {
    public androidx.compose.runtime.State b;
}
