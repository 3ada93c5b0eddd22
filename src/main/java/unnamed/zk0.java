package unnamed;

// kotlin.jvm.functions.Function3 (R8 name f = invoke); app lambdas implement f(p1, p2, p3).
public interface zk0 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // R8 name of invoke(p1, p2, p3)
    Object f(Object p1, Object p2, Object p3);

    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return f(p1, p2, p3);
    }
}
