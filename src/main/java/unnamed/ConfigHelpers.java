/*
 * Static pass-throughs that give the config importer its helper names; each passes its arguments
 * unchanged to the AppHelpers method of the same name and returns its result.
 */
package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import kotlin.jvm.functions.Function1;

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

    /**
     * cache and warnings are passed by reference, so any entries AppHelpers adds end up in the
     * caller's map and list.
     */
    public static Identity resolveIdentity(LinkedHashMap cache, Function1<Object, Object> keyReader, ArrayList warnings, String name, String keyPath) {
        return AppHelpers.resolveIdentity(cache, keyReader, warnings, name, keyPath);
    }
}
