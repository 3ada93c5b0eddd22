package unnamed;

// An operation held in a MutableState until it is published once (TaskRunnable kind 4).
public class mr1 {
}
