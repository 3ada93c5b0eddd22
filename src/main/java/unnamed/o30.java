package unnamed;

// androidx.compose.runtime.DisposableEffectResult under its R8 name: the app implements a() (R8 name of dispose()).
public interface o30 extends androidx.compose.runtime.DisposableEffectResult {
    void a();

    @Override
    default void dispose() {
        a();
    }
}
