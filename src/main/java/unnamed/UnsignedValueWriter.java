/*
 * Writes byte, short, int and long values as unsigned decimal text. With unsigned set, each value
 * goes through emit; otherwise it goes straight to the sink's writeRaw.
 */
package unnamed;

public final class UnsignedValueWriter extends ValueWriter {
    public final boolean unsigned;

    public UnsignedValueWriter(AuthConfig authConfig, boolean z) {
        super(authConfig);
        this.unsigned = z;
    }

    @Override
    public final void writeByte(byte b) {
        if (this.unsigned) {
            // Masking with 255 turns a byte of -1 into "255" rather than "-1".
            emit(String.valueOf(b & 255));
            return;
        }
        String valueOf = String.valueOf(b & 255);
        valueOf.getClass();
        ((AuthConfig) this.sink).writeRaw(valueOf);
    }

    @Override
    public final void writeInt(int i) {
        boolean z = this.unsigned;
        // For -1 this yields "4294967295".
        String unsignedString = Integer.toUnsignedString(i);
        if (z) {
            emit(unsignedString);
            return;
        }
        unsignedString.getClass();
        ((AuthConfig) this.sink).writeRaw(unsignedString);
    }

    @Override
    public final void writeLong(long j) {
        boolean z = this.unsigned;
        // For -1 this yields "18446744073709551615".
        String unsignedString = Long.toUnsignedString(j);
        if (z) {
            emit(unsignedString);
            return;
        }
        unsignedString.getClass();
        ((AuthConfig) this.sink).writeRaw(unsignedString);
    }

    @Override
    public final void writeShort(short s) {
        if (this.unsigned) {
            // Masking with 65535 turns a short of -1 into "65535".
            emit(String.valueOf(s & 65535));
            return;
        }
        String valueOf = String.valueOf(s & 65535);
        valueOf.getClass();
        ((AuthConfig) this.sink).writeRaw(valueOf);
    }
}
