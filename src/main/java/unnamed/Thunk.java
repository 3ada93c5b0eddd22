package unnamed;

// kotlin.jvm.functions.Function0 under the name Thunk.
public interface Thunk extends kotlin.jvm.functions.Function0<Object> {
    // Implementers override invoke() or call(); each default hands on to the other.
    @Override
    default Object invoke() {
        return call();
    }

    default Object call() {
        return invoke();
    }
}
