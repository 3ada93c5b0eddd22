package unnamed;

// Marker interface of the merged class PrefsKeyStore; no members are called.
public interface Decoratable {
}
