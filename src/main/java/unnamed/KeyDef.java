package unnamed;

/** A named extra key that sends an Android key code (KeyEvent.KEYCODE_*) through the terminal's key handling. */
public final class KeyDef extends KeyInfo {
    public final int keyCode;

    public KeyDef(String label, int keyCode) {
        super(label);
        this.keyCode = keyCode;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof KeyDef && ((KeyDef) o).keyCode == keyCode && ((KeyDef) o).label.equals(label);
    }

    @Override
    public int hashCode() {
        return label.hashCode() * 31 + keyCode;
    }

    @Override
    public String toString() {
        return "KeyDef(label=" + label + ", keyCode=" + keyCode + ")";
    }
}
