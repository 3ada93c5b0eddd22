package unnamed;

import kotlin.jvm.functions.Function2;

// Thin hand-on to a ComposeUiNode.Companion setter (Function2<ComposeUiNode, T, Unit>) under an invented name; values come from au.of.
public interface UpdateBlock extends Function2<Object, Object, Object> {
}
