package unnamed;

// An invented name of androidx.compose.runtime.CompositionLocalMap; its values are unnamed.CompositionLocalMap.
public interface CompositionLocalScope extends androidx.compose.runtime.CompositionLocalMap {
}
