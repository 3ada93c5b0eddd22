package unnamed;

/** What an extra key does when pressed: a named key (KeyDef), a modifier (CtrlModifier, AltModifier) or text to send (ParsedKey). */
public abstract class KeyInfo {
    /** The text shown on the key. */
    public final String label;

    protected KeyInfo(String label) {
        this.label = label;
    }
}
