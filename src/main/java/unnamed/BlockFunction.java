package unnamed;

// kotlin.jvm.functions.Function1 under the name BlockFunction.
public interface BlockFunction extends kotlin.jvm.functions.Function1<Object, Object> {
}
