package unnamed;

// kotlin.jvm.functions.Function1 under the name UnaryFunction.
public interface UnaryFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
