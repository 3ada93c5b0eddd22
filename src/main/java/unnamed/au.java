package unnamed;

import kotlin.jvm.functions.Function2;

// Thin hand-on to the ComposeUiNode.Companion setter lambdas (Function2<ComposeUiNode, T, Unit>) under R8's name; values
// are proxies of the real lambdas (of).
public interface au extends Function2<Object, Object, Object> {
    static au of(Object realSetter) {
        return ka1.proxy(realSetter, au.class, Function2.class, Function2.class);
    }
}
