package unnamed;

// kotlin.jvm.functions.Function1 (R8 name): app lambdas implement invoke(p1).
public interface uk0 extends kotlin.jvm.functions.Function1<Object, Object> {
}
