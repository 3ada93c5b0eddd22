package unnamed;

// kotlin.jvm.functions.Function2 under the name NodeConfig (composable content lambdas take (composer, changed)).
public interface NodeConfig extends kotlin.jvm.functions.Function2<Object, Object, Object> {
}
