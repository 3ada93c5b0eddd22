package unnamed;

// kotlin.jvm.functions.Function2 (R8 name g = invoke); app lambdas implement g(p1, p2).
public interface yk0 extends kotlin.jvm.functions.Function2<Object, Object, Object> {
    // R8 name of invoke(p1, p2)
    Object g(Object p1, Object p2);

    @Override
    default Object invoke(Object p1, Object p2) {
        return g(p1, p2);
    }

    default Object a(Object p1, Object p2) {
        return g(p1, p2);
    }
}
