package unnamed;

// The state an ArgBoundFunction (kind 2) button opens: a MutableState (dd1) under ArgBoundFunction's name.
public interface ClickTarget extends dd1 {
}
