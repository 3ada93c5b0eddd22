package unnamed;

// An invented name of androidx.compose.runtime.MutableState (a dd1); its values are unnamed.MutableValue wrappers.
public interface ObservableFlag extends dd1 {
}
