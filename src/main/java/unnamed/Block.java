package unnamed;

// kotlin.jvm.functions.Function0 under the name Block.
public interface Block extends kotlin.jvm.functions.Function0<Object> {
}
