package unnamed;

import kotlin.jvm.functions.Function0;

// The app's names for ComposeUiNode.Companion.getConstructor() (the LayoutNode factory handed to createNode;
// the same function as iz0.X). SettingsContentLambda's decompile typed it SharedLambda (R8 merged it there).
public final class LayoutNodes {
    public static final Function0<Object> CONSTRUCTOR = iz0.X;
    public static final SharedLambda factory = new SharedLambda((byte) 1);

    private LayoutNodes() {
    }
}
