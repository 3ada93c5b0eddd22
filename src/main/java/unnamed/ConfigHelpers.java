package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;

/** The config importer's helpers, which AppHelpers holds: wildcard host patterns, "host:port" pairs and key-file identities. */
public final class ConfigHelpers {
    private ConfigHelpers() {
    }

    public static Ref compileWildcardPattern(String pattern) {
        return AppHelpers.compileWildcardPattern(pattern);
    }

    public static ConnectionPair parseNamedPort(String address, String host) {
        return AppHelpers.parseNamedPort(address, host);
    }

    public static Identity resolveIdentity(LinkedHashMap cache, Lambda1 keyReader, ArrayList warnings, String name, String keyPath) {
        return AppHelpers.resolveIdentity(cache, keyReader == null ? null : (UnaryFunction) keyReader::invoke, warnings, name, keyPath);
    }
}
