/*
 * Wraps one byte; only the low 8 bits of the int are kept, so 300 becomes 44.
 */
package unnamed;

public final class ByteHolder extends BaseValue {
    public final byte value;

    public ByteHolder(int value) {
        this.value = (byte)value;
    }
}
