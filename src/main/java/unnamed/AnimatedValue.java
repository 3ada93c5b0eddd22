package unnamed;

// An invented name of androidx.compose.runtime.MutableState / State; its values are unnamed.MutableValue wrappers.
public interface AnimatedValue extends androidx.compose.runtime.MutableState<Object> {
}
