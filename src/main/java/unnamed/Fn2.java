package unnamed;

// One kotlin.jvm.functions.Function2 under every app name (yk0); implement invoke(p1, p2).
public interface Fn2 extends yk0 {
    @Override
    Object invoke(Object p1, Object p2);

    @Override
    default Object g(Object p1, Object p2) {
        return invoke(p1, p2);
    }
}
