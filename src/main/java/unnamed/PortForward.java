/*
 * A synced port forward record: immutable, keyed by id, with the updated stamp and deleted flag
 * that SyncableItem exposes. Three constructors fill it. The full one takes every value; the
 * serializer's one defaults each element whose seenMask bit is clear; the short one defaults each
 * field whose mask bit is set. Every constructor also copies values into alias fields, and
 * displayName builds a short label for lists.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.serialization.KSerializer;

/** A port forward of a saved connection (ssh -L, -R or -D). */
public final class PortForward implements SyncableItem {
    public static final Companion Companion = new Companion();
    /** Element serializers that are not primitives, by element index (null elsewhere). */
    public static final LazyBox[] lazySerializers = new LazyBox[]{null, null, null, IdGenerator.lazy(() -> ForwardType.serializer()), null, null, null, null, null, null, null};
    public final String id;
    public final String name;
    public final String connectionId;
    public final ForwardType kind;
    public final String bindHost;
    public final int bindPort;
    public final String destHost;
    public final int destPort;
    public final boolean autoStart;
    public final long updated;
    public final boolean deleted;
    /** The same values under the names other files read. */
    public final String bindAddress;
    /**
     * Set in every constructor from the fields above (localPort from bindPort, direction from
     * kind, hostId from connectionId, active from autoStart); equals, hashCode and toString leave
     * them out.
     */
    public final int localPort;
    public final String remoteHost;
    public final int remotePort;
    public final ForwardType direction;
    public final String hostId;
    public final boolean active;

    public PortForward(String id, String name, String connectionId, ForwardType kind, String bindHost, int bindPort, String destHost, int destPort, boolean autoStart, long updated, boolean deleted) {
        this.id = id;
        this.name = name;
        this.connectionId = connectionId;
        this.kind = kind;
        this.bindHost = bindHost;
        this.bindPort = bindPort;
        this.destHost = destHost;
        this.destPort = destPort;
        this.autoStart = autoStart;
        this.updated = updated;
        this.deleted = deleted;
        this.bindAddress = this.bindHost;
        this.localPort = this.bindPort;
        this.remoteHost = this.destHost;
        this.remotePort = this.destPort;
        this.direction = this.kind;
        this.hostId = this.connectionId;
        this.active = this.autoStart;
    }

    /** The serializer's constructor: a clear bit of seenMask gives that element its default. */
    public PortForward(int seenMask, String id, String name, String connectionId, ForwardType kind, String bindHost, int bindPort, String destHost, int destPort, boolean autoStart, long updated, boolean deleted) {
        // Bit n of seenMask stands for element n in declaration order, from id at bit 0 to deleted
        // at bit 10. With seenMask 9 (bits 0 and 3), id and kind come from the input, and the rest
        // get name "", bindPort 8080, destHost "localhost", and so on; an unseen updated gets the
        // current time.
        this.id = (seenMask & 1) == 0 ? IdGenerator.newId() : id;
        this.name = (seenMask & 2) == 0 ? "" : name;
        this.connectionId = (seenMask & 4) == 0 ? "" : connectionId;
        this.kind = (seenMask & 8) == 0 ? ForwardType.LOCAL : kind;
        this.bindHost = (seenMask & 16) == 0 ? "127.0.0.1" : bindHost;
        this.bindPort = (seenMask & 32) == 0 ? 8080 : bindPort;
        this.destHost = (seenMask & 64) == 0 ? "localhost" : destHost;
        this.destPort = (seenMask & 128) == 0 ? 80 : destPort;
        this.autoStart = (seenMask & 256) == 0 ? false : autoStart;
        this.updated = (seenMask & 512) == 0 ? System.currentTimeMillis() : updated;
        this.deleted = (seenMask & 1024) == 0 ? false : deleted;
        this.bindAddress = this.bindHost;
        this.localPort = this.bindPort;
        this.remoteHost = this.destHost;
        this.remotePort = this.destPort;
        this.direction = this.kind;
        this.hostId = this.connectionId;
        this.active = this.autoStart;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public long getUpdated() {
        return updated;
    }

    @Override
    public boolean isDeleted() {
        return deleted;
    }

    /** A set bit of mask gives that field its default (bit n is field n). */
    public PortForward(String connectionId, ForwardType kind, String bindHost, int bindPort, String destHost, int destPort, int mask) {
        this(IdGenerator.newId(),
                "",
                (mask & 4) != 0 ? "" : connectionId,
                (mask & 8) != 0 ? ForwardType.LOCAL : kind,
                (mask & 16) != 0 ? "127.0.0.1" : bindHost,
                (mask & 32) != 0 ? 8080 : bindPort,
                (mask & 64) != 0 ? "localhost" : destHost,
                (mask & 128) != 0 ? 80 : destPort,
                false,
                System.currentTimeMillis(),
                false);
    }

    /** The name (Kotlin property getter). */
    public String getName() {
        return name;
    }

    /** The name shown in lists: the name, else a description such as "L 8080 -> localhost:80". */
    public String displayName() {
        if (name.length() > 0) {
            return name;
        }
        // A dynamic forward has no destination, so only the listening port shows, e.g. "D 1080".
        if (kind == ForwardType.DYNAMIC) {
            return "D " + bindPort;
        }
        // Any kind other than LOCAL or DYNAMIC is labelled "R". A LOCAL forward on 8080 to
        // localhost:80 gives "L 8080 → localhost:80".
        return (kind == ForwardType.LOCAL ? "L " : "R ") + bindPort + " \u2192 " + destHost + ":" + destPort;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PortForward)) {
            return false;
        }
        PortForward other = (PortForward) o;
        // Compares only the eleven serialized fields; the aliases always equal them and add
        // nothing.
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && Objects.equals(connectionId, other.connectionId)
                && Objects.equals(kind, other.kind)
                && Objects.equals(bindHost, other.bindHost)
                && bindPort == other.bindPort
                && Objects.equals(destHost, other.destHost)
                && destPort == other.destPort
                && autoStart == other.autoStart
                && updated == other.updated
                && deleted == other.deleted;
    }

    @Override
    public int hashCode() {
        // Hashes the same eleven fields that equals compares, which keeps the two consistent.
        return Objects.hash(id, name, connectionId, kind, bindHost, bindPort, destHost, destPort, autoStart, updated, deleted);
    }

    @Override
    public String toString() {
        return "PortForward(id=" + id + ", name=" + name + ", connectionId=" + connectionId + ", kind=" + kind + ", bindHost=" + bindHost + ", bindPort=" + bindPort + ", destHost=" + destHost + ", destPort=" + destPort + ", autoStart=" + autoStart + ", updated=" + updated + ", deleted=" + deleted + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            // Returns the generated serializer singleton, reached through the static Companion
            // instance.
            return com.rm.whelk.core.PortForward$$serializer.INSTANCE;
        }
    }
}
