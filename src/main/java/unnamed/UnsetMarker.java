package unnamed;

// A unique marker object for "no value yet" (PrefsKeyStore.UNSET).
public final class UnsetMarker {
    public UnsetMarker() {
    }

    @Override
    public String toString() {
        return "UNSET";
    }
}
