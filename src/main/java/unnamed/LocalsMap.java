package unnamed;

// An invented name of androidx.compose.runtime.CompositionLocalMap; its values are unnamed.CompositionLocalMap.
public interface LocalsMap extends androidx.compose.runtime.CompositionLocalMap {
}
