package unnamed;

// An invented name of androidx.compose.runtime.CompositionLocalMap; its values are unnamed.CompositionLocalMap.
public interface LocalMap extends androidx.compose.runtime.CompositionLocalMap {
}
