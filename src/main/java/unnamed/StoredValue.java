package unnamed;

// A value kept in a state holder and handed back as-is by StateAction kind 7 (the holder's non-null content).
public interface StoredValue {
}
