package unnamed;

/** The Alt extra key: applies Alt to the next key (tap) or stays on (long press). */
public final class AltModifier extends KeyInfo {
    public static final AltModifier INSTANCE = new AltModifier();

    private AltModifier() {
        super("Alt");
    }

    @Override
    public String toString() {
        return "Alt";
    }
}
