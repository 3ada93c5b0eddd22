package unnamed;

// One kotlin.jvm.functions.Function3 under every app name (zk0, TriFunction); implement invoke(p1, p2, p3).
public interface Fn3 extends zk0, TriFunction {
    @Override
    Object invoke(Object p1, Object p2, Object p3);

    @Override
    default Object f(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }

    @Override
    default Object render(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
