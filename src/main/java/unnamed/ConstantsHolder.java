/*
 * Holds one shared ByteKey, created once when the class initialises.
 */
package unnamed;

public final class ConstantsHolder {

    public static final ByteKey KEY = new ByteKey((byte) 29);
}
