package unnamed;

// kotlin.jvm.functions.Function2 under the name BiInvokable (composable content lambdas take (composer, changed)).
public interface BiInvokable extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
