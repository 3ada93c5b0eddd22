package unnamed;

// Back/close action of the editor screens (kinds 1..6): pops the editor off the back stack.
public final class NavigateBack implements jk0 {
    public final byte kind;
    public final LayoutSource navigator;

    public NavigateBack(LayoutSource navigator, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
    }

    @Override
    public final Object a() {
        this.navigator.back();
        return kotlin.Unit.INSTANCE;
    }
}
