package unnamed;

// An invented name of androidx.compose.runtime.MutableState (a dd1, TransferCoroutine.kt); its values are MutableValue wrappers.
public interface MutableStateHolder extends dd1 {
}
