/*
 * Holds one connection's proxy choice as an immutable value with data-class behaviour: equality,
 * hashing and text over all five fields, plus a copy driven by a mask. The defaults are no proxy,
 * an empty host and credentials, and port 1080. The serializer builds instances through the
 * seenMask constructor, and Companion returns the generated serializer.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.serialization.KSerializer;

/** How a connection reaches its host: directly or through a proxy. */
public final class ProxySettings {
    public static final Companion Companion = new Companion();
    /** Element serializers that are not primitives, by element index (null elsewhere). */
    public static final LazyBox[] lazySerializers = new LazyBox[]{IdGenerator.lazy(() -> ProxyType.serializer()), null, null, null, null};
    public final ProxyType type;
    public final String host;
    public final int port;
    public final String username;
    public final String password;

    public ProxySettings(ProxyType type, String host, int port, String username, String password) {
        this.type = type;
        this.host = host;
        this.port = port;
        this.username = username;
        this.password = password;
    }

    /** The serializer's constructor: a clear bit of seenMask gives that element its default. */
    public ProxySettings(int seenMask, ProxyType type, String host, int port, String username, String password) {
        // Bits 1, 2, 4, 8 and 16 stand for type, host, port, username and password. For example,
        // seenMask 6 keeps the given host and port and gives type NONE with an empty username and
        // password.
        this.type = (seenMask & 1) == 0 ? ProxyType.NONE : type;
        this.host = (seenMask & 2) == 0 ? "" : host;
        this.port = (seenMask & 4) == 0 ? 1080 : port;
        this.username = (seenMask & 8) == 0 ? "" : username;
        this.password = (seenMask & 16) == 0 ? "" : password;
    }

    /** No proxy. */
    public ProxySettings() {
        // These are the values the seenMask constructor gives for a mask of 0.
        this(ProxyType.NONE, "", 1080, "", "");
    }

    /** Copy with a set bit of mask keeping the source's field. */
    public static ProxySettings copy(ProxySettings source, ProxyType type, String host, int port, String username, String password, int mask) {
        // Uses the same bit order as the seenMask constructor, but here a set bit keeps the
        // source's field: mask 31 gives a copy equal to source, mask 0 takes every argument, and
        // mask 30 changes only the type.
        return new ProxySettings((mask & 1) != 0 ? source.type : type, (mask & 2) != 0 ? source.host : host, (mask & 4) != 0 ? source.port : port,
                (mask & 8) != 0 ? source.username : username, (mask & 16) != 0 ? source.password : password);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ProxySettings)) {
            return false;
        }
        ProxySettings other = (ProxySettings) o;
        // All five fields are compared, with the port compared by value.
        return Objects.equals(type, other.type)
                && Objects.equals(host, other.host)
                && port == other.port
                && Objects.equals(username, other.username)
                && Objects.equals(password, other.password);
    }

    @Override
    public int hashCode() {
        // Hashes the same five fields that equals compares, so equal settings get equal hashes.
        return Objects.hash(type, host, port, username, password);
    }

    @Override
    public String toString() {
        // The text includes the password as it is stored.
        return "ProxySettings(type=" + type + ", host=" + host + ", port=" + port + ", username=" + username + ", password=" + password + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return com.rm.whelk.core.ProxySettings$$serializer.INSTANCE;
        }
    }
}
