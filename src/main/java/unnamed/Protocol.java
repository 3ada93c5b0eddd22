/*
 * Lists the connection protocols, each with a display label and a default port stored as a byte.
 * The ports used here (0, 22 and 23) fit in a byte unchanged. The serializer is built lazily,
 * once, under PUBLICATION mode.
 */
package unnamed;

public enum Protocol {
    SSH("SSH", 22),
    MOSH("Mosh", 22),
    TELNET("Telnet", 23),
    LOCAL("Local", 0),
    TCP("Raw TCP", 23),
    SERIAL("USB serial", 0),
    BLUETOOTH("Bluetooth serial", 0);
    
    public static final SerializerProvider2 Companion = new SerializerProvider2();
    public static final a01 cachedSerializer;
    public final byte defaultPort;
    public final String label;

    static {
        EnumSerializerLambda factory = new EnumSerializerLambda((byte) 25);
        cachedSerializer = Generators.lazyOf(LazyMode.PUBLICATION, factory);
    }

    Protocol(String str, int i) {
        this.label = str;
        this.defaultPort = (byte) i;
    }
}
