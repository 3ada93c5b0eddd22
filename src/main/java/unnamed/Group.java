/*
 * Holds one group as an immutable value that sync reads through SyncableItem and that
 * kotlinx.serialization builds through the Companion's serializer. One constructor takes every
 * value directly. The other serves deserialization and fills in defaults for elements absent from
 * the input. color and hidden mirror colour and deleted and take no part in equals, hashCode or
 * toString.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.serialization.KSerializer;

/** A named, coloured group of connections. */
public final class Group implements SyncableItem {
    public static final Companion Companion = new Companion();
    /** Element serializers that are not primitives, by element index (null elsewhere). */
    public static final LazyBox[] $childSerializers = new LazyBox[]{null, null, null, null, null};
    public final String id;
    public final String name;
    public final long colour;
    public final long updated;
    public final boolean deleted;
    /** The same values under the names other files read. */
    public final long color;
    /** deleted, under the name sync uses for a group it skips. */
    public final boolean hidden;

    public Group(String id, String name, long colour, long updated, boolean deleted) {
        this.id = id;
        this.name = name;
        this.colour = colour;
        this.updated = updated;
        this.deleted = deleted;
        this.color = this.colour;
        this.hidden = this.deleted;
    }

    /** The serializer's constructor: a clear bit of seenMask gives that element its default. */
    public Group(int seenMask, String id, String name, long colour, long updated, boolean deleted) {
        // Bits of seenMask follow declaration order: 1 id, 2 name, 4 colour, 8 updated, 16
        // deleted. For example, mask 3 keeps id and name and gives colour 0, updated the current
        // time and deleted false. A missing id is freshly generated, so two decodes without ids
        // give unequal groups.
        this.id = (seenMask & 1) == 0 ? IdGenerator.newId() : id;
        this.name = (seenMask & 2) == 0 ? "" : name;
        this.colour = (seenMask & 4) == 0 ? 0L : colour;
        this.updated = (seenMask & 8) == 0 ? System.currentTimeMillis() : updated;
        this.deleted = (seenMask & 16) == 0 ? false : deleted;
        this.color = this.colour;
        this.hidden = this.deleted;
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
        if (!(o instanceof Group)) {
            return false;
        }
        Group other = (Group) o;
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && colour == other.colour
                && updated == other.updated
                && deleted == other.deleted;
    }

    @Override
    public int hashCode() {
        // Objects.hash uses exactly the five fields equals compares, so equal groups always hash
        // alike.
        return Objects.hash(id, name, colour, updated, deleted);
    }

    @Override
    public String toString() {
        return "Group(id=" + id + ", name=" + name + ", colour=" + colour + ", updated=" + updated + ", deleted=" + deleted + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return com.rm.whelk.core.Group$$serializer.INSTANCE;
        }
    }
}
