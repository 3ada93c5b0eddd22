package unnamed;

// kotlin.jvm.functions.Function3 under the name TriFunction.
public interface TriFunction extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
    // Implementers override invoke(...) or render(...); each default hands on to the other.
    @Override
    default Object invoke(Object p1, Object p2, Object p3) {
        return render(p1, p2, p3);
    }

    default Object render(Object p1, Object p2, Object p3) {
        return invoke(p1, p2, p3);
    }
}
