package unnamed;

// Merged singleton of small library objects held by PrefsKeyStore (Unit/Seven/Indexed/Counted), told apart by kind.
public final class TypeTag {
    public final byte kind;

    public TypeTag(byte kind) {
        this.kind = kind;
    }
}
