package unnamed;

// Thin wrapper of the real androidx.compose.runtime.CompositionLocalMap, under every name the app gives it;
// ComposerBase.unwrap (used by the Updater.set shims) hands the real map back to the runtime.
public final class CompositionLocalMap implements androidx.compose.runtime.CompositionLocalMap, LocalsMap, LocalMap, CompositionLocalScope, qn1 {
    public final androidx.compose.runtime.CompositionLocalMap real;

    public CompositionLocalMap(androidx.compose.runtime.CompositionLocalMap real) {
        this.real = real;
    }

    @Override
    public <T> T get(androidx.compose.runtime.CompositionLocal<T> key) {
        return real.get(key);
    }
}

// qn1 is R8's name of the composition-local map (PersistentCompositionLocalMap); its own file, qn1.java, is a library
// copy kept out of the build, so the name is declared here (package-private) for the app's `qn1 locals = composer.l()`.
interface qn1 extends androidx.compose.runtime.CompositionLocalMap {
}
