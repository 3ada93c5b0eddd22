package unnamed;

// An invented name of androidx.compose.runtime.MutableState (a dd1; T is the value type some callers write);
// its values are unnamed.MutableValue wrappers.
public interface Source<T> extends dd1 {
}
