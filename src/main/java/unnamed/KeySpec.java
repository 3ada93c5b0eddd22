package unnamed;

/** An ExtraKey built by KeyMapping's tables: label, key name (id) or text, with ExtraKey's defaults mask. */
public final class KeySpec extends ExtraKey {
    public KeySpec(String label, String keyName, String sequence, int mask) {
        super(label, keyName, sequence, mask);
    }
}
