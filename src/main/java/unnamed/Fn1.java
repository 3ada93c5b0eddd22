package unnamed;

// One kotlin.jvm.functions.Function1 under every app name (uk0, BlockFunction, Lambda1, UnaryFunction); implement invoke(p1).
public interface Fn1 extends uk0, BlockFunction, Lambda1, UnaryFunction {
}
