package unnamed;

// The session switcher's last two entries: a new local shell, and back to the connections list.
public final class Sections {
    public static final ComposableFunction header = new ot(-1915403860, true, AppContent.label("Local shell"));
    public static final ComposableFunction footer = new ot(1121584269, true, AppContent.label("Connections"));

    private Sections() {
    }
}
