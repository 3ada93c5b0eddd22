package unnamed;

/**
 * Settings-screen actions that capture nothing (R8 merged them, and the LayoutNode factory of the
 * inlined layouts, into one class): kind 0 resets every extra-keys row to the built-in rows, kind 1
 * creates a layout node (ComposeUiNode's constructor, see LayoutNodes.factory), kind 4 is the
 * local shell row's long-click action, which has nothing to edit.
 */
public final class SharedLambda implements ButtonConfig, jk0 {
    public final byte kind;

    public SharedLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public Object a() {
        return invoke();
    }

    @Override
    public Object invoke() {
        switch (this.kind) {
            case 0:
                SettingsStore.update(settings -> ((AppSettings) settings).with("extraKeyList", KeyMapping.allKeys)
                        .with("extraKeyTop", KeyMapping.firstRow).with("extraKeyBottom", KeyMapping.secondRow)
                        .with("extraKeyTop2", KeyMapping.thirdRow).with("extraKeyBottom2", KeyMapping.fourthRow));
                return kotlin.Unit.INSTANCE;
            case 1:
                return androidx.compose.ui.node.ComposeUiNode.Companion.getConstructor().invoke();
            default:
                return kotlin.Unit.INSTANCE;
        }
    }
}
