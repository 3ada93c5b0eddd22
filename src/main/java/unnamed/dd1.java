package unnamed;

// R8's name of androidx.compose.runtime.MutableState; its values are unnamed.MutableValue wrappers. It extends the
// read-side names (k92, ReadableValue, StateHolder, bm1, AnimatedValue) so a dd1 goes wherever those are expected.
public interface dd1 extends androidx.compose.runtime.MutableState<Object>, k92, ReadableValue, StateHolder, bm1, AnimatedValue {
}
