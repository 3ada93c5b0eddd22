package unnamed;

// kotlin.jvm.functions.Function2 under the name BiCallback (composable content lambdas take (composer, changed)).
public interface BiCallback extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
