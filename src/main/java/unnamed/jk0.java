package unnamed;

// kotlin.jvm.functions.Function0 (R8 name a = invoke); app lambdas implement a().
public interface jk0 extends kotlin.jvm.functions.Function0<Object> {
    // R8 name of invoke()
    Object a();

    @Override
    default Object invoke() {
        return a();
    }
}
