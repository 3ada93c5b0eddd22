package unnamed;

import androidx.compose.runtime.ProvidableCompositionLocal;
import androidx.compose.runtime.ProvidedValue;

// Thin wrapper of the real androidx.compose.runtime.ProvidableCompositionLocal (R8 name r60), also serving the
// invented names LocalKey, CompositionKey and CompositionLocalKey. ql0.j/consume take it (ComposerBase.unwrap).
@SuppressWarnings({"unchecked", "rawtypes"})
public final class r60 implements LocalKey, CompositionKey, CompositionLocalKey {
    public final ProvidableCompositionLocal real;

    private r60(ProvidableCompositionLocal real) {
        this.real = real;
    }

    public static r60 of(ProvidableCompositionLocal real) {
        return real == null ? null : new r60(real);
    }

    /** provides(value); app-side boxes (ColourValue, wrappers) are handed on as the real values. */
    @Override
    public ProvidedValue<Object> a(Object value) {
        if (value instanceof ColourValue) {
            value = ((ColourValue) value).boxed();
        }
        return real.provides(ka1.unwrap(ComposerBase.unwrap(value)));
    }

    @Override
    public ProvidedValue<Object> provides(Object value) {
        return a(value);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof r60 && ((r60) o).real == real;
    }

    @Override
    public int hashCode() {
        return real.hashCode();
    }
}
