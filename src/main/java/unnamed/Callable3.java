package unnamed;

// kotlin.jvm.functions.Function3 under the name Callable3.
public interface Callable3 extends kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
}
