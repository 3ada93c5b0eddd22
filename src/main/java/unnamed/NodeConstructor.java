package unnamed;

import kotlin.jvm.functions.Function0;

// Thin hand-on to ComposeUiNode.Constructor (a Function0 making a LayoutNode) under an invented name; iz0.X is one.
public interface NodeConstructor extends Function0<Object> {
}
