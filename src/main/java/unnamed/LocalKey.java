package unnamed;

// An invented name of androidx.compose.runtime.ProvidableCompositionLocal; its values are unnamed.r60 wrappers.
public interface LocalKey {
    androidx.compose.runtime.ProvidedValue<Object> a(Object value);

    androidx.compose.runtime.ProvidedValue<Object> provides(Object value);
}
