package unnamed;

import kotlinx.serialization.KSerializer;

/** How a connection reaches its host: directly, or through an HTTP CONNECT, SOCKS4 or SOCKS5 proxy (order matters). */
public enum ProxyType {
    NONE("None"),
    HTTP("HTTP"),
    SOCKS4("SOCKS4"),
    SOCKS5("SOCKS5");

    private static final LazyBox serializer = IdGenerator.enumSerializer("ProxyType", values());
    public final String label;

    ProxyType(String label) {
        this.label = label;
    }

    public static KSerializer serializer() {
        return (KSerializer) serializer.getValue();
    }
}
