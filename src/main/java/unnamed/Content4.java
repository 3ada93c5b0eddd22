package unnamed;

// kotlin.jvm.functions.Function4 under the name Content4.
public interface Content4 extends kotlin.jvm.functions.Function4<Object, Object, Object, Object, Object> {
}
