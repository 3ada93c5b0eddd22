package unnamed;

// The session switcher's "Connections" (kind 3): back to the home screen, leaving the session running.
public final class ScopeAction implements SocketFactory {
    public final byte kind;
    public final LayoutSource navigator;
    public final Source menuExpanded;

    public ScopeAction(LayoutSource navigator, Source menuExpanded, byte kind) {
        this.kind = kind;
        this.navigator = navigator;
        this.menuExpanded = menuExpanded;
    }

    @Override
    public final Object invoke() {
        this.menuExpanded.setValue(Boolean.FALSE);
        while (this.navigator.back()) {
            // Pops every screen down to the home screen.
        }
        return kotlin.Unit.INSTANCE;
    }
}
