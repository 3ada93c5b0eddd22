package unnamed;

import kotlin.jvm.functions.Function0;

/**
 * A real kotlin.Lazy (LazyKt.lazy) under every Lazy name the app uses (Lazy, a01, SerializerBase).
 * LazyBox.lazy(mode, initializer) = lazy(mode) { ... }; LazyBox.of(real) wraps an existing one.
 */
public class LazyBox implements Lazy, a01, SerializerBase {
    public final kotlin.Lazy<Object> real;

    @SuppressWarnings("unchecked")
    protected LazyBox(kotlin.Lazy real) {
        this.real = real;
    }

    // lazy(initializer): synchronized
    @SuppressWarnings("unchecked")
    public LazyBox(Object initializer) {
        this(kotlin.LazyKt.lazy((Function0) initializer));
    }

    public static LazyBox of(kotlin.Lazy real) {
        if (real == null || real instanceof LazyBox)
            return (LazyBox) real;
        return new LazyBox(real);
    }

    @SuppressWarnings("unchecked")
    public static LazyBox lazy(LazyMode mode, Object initializer) {
        return new LazyBox(kotlin.LazyKt.lazy(mode.real, (Function0) initializer));
    }

    @Override
    public Object getValue() {
        return real.getValue();
    }

    @Override
    public boolean isInitialized() {
        return real.isInitialized();
    }

    @Override
    public String toString() {
        return real.toString();
    }
}
