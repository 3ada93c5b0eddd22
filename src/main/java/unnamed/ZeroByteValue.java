package unnamed;

/**
 * A ByteValue pinned to zero; use ByteValue itself for any other value.
 */
public final class ZeroByteValue extends ByteValue {

    // The argument is ignored; the stored value is always zero.
    public ZeroByteValue(Object value) {
        super((byte) 0);
    }
}
