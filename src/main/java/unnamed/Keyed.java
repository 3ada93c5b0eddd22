package unnamed;

// Marker interface of keyed values (KeyedValue, the merged PrefsKeyStore); no members are called.
public interface Keyed {
}
