package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// R8-merged lambda group: without a slot it is ComposeUiNode.Constructor (CONSTRUCTOR, for Composer.createNode); with a
// slot (kinds 2 and 3: the leading and trailing slots of material3's menu item) it is the composable body that draws it.
public final class NodeFactory implements Function0<Object>, Function2<Object, Object, Object> {
    public static final NodeFactory CONSTRUCTOR = new NodeFactory(null, 0);

    public final Function2 slot;
    public final int kind;

    public NodeFactory(Function2 slot, int kind) {
        this.slot = slot;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke();
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        int flags = ((Number) changed).intValue();
        ql0 c = composer instanceof ql0 ? (ql0) composer : ql0.of((androidx.compose.runtime.Composer) composer);
        if (c.real.shouldExecute((flags & 3) != 2, flags & 1)) {
            this.slot.invoke(c, 0);
        } else {
            c.real.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
