package unnamed;

// "Open beside" of a SettingsScreenContent menu on tablets: runs the select callback held in onSelect with the navigator.
public final class TabletAction implements ButtonConfig {
    public final StateHolder onSelect;
    public final Identity navigator;
    public final StateHolder onEdit;
    public final StateHolder titleText;
    public final StateHolder onShare;
    public final StateHolder onDelete;
    public final StateHolder onOpen;
    public final StateHolder onClose;

    public TabletAction(StateHolder onSelect, Identity navigator, StateHolder onEdit, StateHolder titleText, StateHolder onShare,
            StateHolder onDelete, StateHolder onOpen, StateHolder onClose) {
        this.onSelect = onSelect;
        this.navigator = navigator;
        this.onEdit = onEdit;
        this.titleText = titleText;
        this.onShare = onShare;
        this.onDelete = onDelete;
        this.onOpen = onOpen;
        this.onClose = onClose;
    }

    @Override
    public Object invoke() {
        final Object callback = this.onSelect.getValue();
        if (callback instanceof kotlin.jvm.functions.Function1) {
            ((kotlin.jvm.functions.Function1) callback).invoke(this.navigator);
        } else if (callback instanceof kotlin.jvm.functions.Function0) {
            ((kotlin.jvm.functions.Function0) callback).invoke();
        }
        return kotlin.Unit.INSTANCE;
    }
}
