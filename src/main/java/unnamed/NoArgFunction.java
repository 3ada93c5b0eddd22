package unnamed;

// kotlin.jvm.functions.Function0 under the name NoArgFunction.
public interface NoArgFunction extends kotlin.jvm.functions.Function0<Object> {
    // Implementers override invoke() or execute(); each default hands on to the other.
    @Override
    default Object invoke() {
        return execute();
    }

    default Object execute() {
        return invoke();
    }
}
