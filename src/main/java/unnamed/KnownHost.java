/*
 * An immutable serializable record of one trusted host key, usable as a SyncableItem. The sync
 * interface reads id, updated and deleted. The two extra fields, host and publicKey, mirror id and
 * key. Equality and hashing cover the five serialized values.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.serialization.KSerializer;

/** A trusted host key: id is "host:port", key the Base64 SSH public-key blob. */
public final class KnownHost implements SyncableItem {
    /**
     * The serializer is reached through Companion.serializer().
     */
    public static final Companion Companion = new Companion();
    /** Element serializers that are not primitives, by element index (null elsewhere). */
    public static final LazyBox[] $childSerializers = new LazyBox[]{null, null, null, null, null};
    public final String id;
    public final String keyType;
    public final String key;
    public final long updated;
    public final boolean deleted;
    /** The same values under the names other files read. */
    public final String host;
    public final String publicKey;

    public KnownHost(String id, String keyType, String key, long updated, boolean deleted) {
        this.id = id;
        this.keyType = keyType;
        this.key = key;
        this.updated = updated;
        this.deleted = deleted;
        // The aliases are copied in every constructor, so they always match id and key.
        this.host = this.id;
        this.publicKey = this.key;
    }

    /** The serializer's constructor: a clear bit of seenMask gives that element its default. */
    public KnownHost(int seenMask, String id, String keyType, String key, long updated, boolean deleted) {
        this.id = id;
        this.keyType = keyType;
        this.key = key;
        // Bit 8 marks element 3 (updated) and bit 16 marks element 4 (deleted). For example,
        // seenMask 7 means only id, keyType and key were read. updated then becomes the current
        // time and deleted becomes false.
        this.updated = (seenMask & 8) == 0 ? System.currentTimeMillis() : updated;
        this.deleted = (seenMask & 16) == 0 ? false : deleted;
        this.host = this.id;
        this.publicKey = this.key;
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


    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof KnownHost)) {
            return false;
        }
        KnownHost other = (KnownHost) o;
        // updated is part of equality. Two records with the same key but different timestamps are
        // therefore unequal.
        return Objects.equals(id, other.id)
                && Objects.equals(keyType, other.keyType)
                && Objects.equals(key, other.key)
                && updated == other.updated
                && deleted == other.deleted;
    }

    @Override
    public int hashCode() {
        // Uses the same five values as equals, keeping hashes consistent with it.
        return Objects.hash(id, keyType, key, updated, deleted);
    }

    @Override
    public String toString() {
        return "KnownHost(id=" + id + ", keyType=" + keyType + ", key=" + key + ", updated=" + updated + ", deleted=" + deleted + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            // Returns the generated serializer, which calls the seenMask constructor.
            return com.rm.whelk.core.KnownHost$$serializer.INSTANCE;
        }
    }
}
