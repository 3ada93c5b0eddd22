package unnamed;

/** The Ctrl extra key: applies Ctrl to the next key (tap) or stays on (long press). */
public final class CtrlModifier extends KeyInfo {
    public static final CtrlModifier INSTANCE = new CtrlModifier();

    private CtrlModifier() {
        super("Ctrl");
    }

    @Override
    public String toString() {
        return "Ctrl";
    }
}
