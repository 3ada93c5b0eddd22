/*
 * Holds one immutable colour scheme: id, name, background, foreground and cursor colours as longs,
 * an ansi list, an update time and a deleted flag. It exposes id, deleted and updated through
 * SyncableItem. The mask constructor fills each field whose bit is clear with a default, the plain
 * constructor takes every value as given, and copy builds a fresh instance with a new update time.
 * equals and hashCode cover the same eight fields, so two schemes that differ only in updated are
 * unequal.
 */
package unnamed;

import java.util.List;
import java.util.Collections;

public final class ColourScheme implements SyncableItem {
    public static final ColourSchemeCompanion Companion = new ColourSchemeCompanion();
    /**
     * Holds eight slots, one per field in constructor order. Only index 5, the ansi position,
     * holds an entry, built lazily once under PUBLICATION mode from the SerializerLambda factory.
     */
    public static final a01[] childSerializers;
    /** The same slots as LazyBox values, as ColourScheme$$serializer reads them. */
    public static final LazyBox[] $childSerializers;

    public final List ansi;
    public final long background;
    public final long cursor;
    public final boolean deleted;
    public final String id;
    public final String name;
    public final long updated;

    static {
        SerializerLambda factory = new SerializerLambda((byte) 22);
        childSerializers = new a01[]{null, null, null, null, null, Generators.lazyOf(LazyMode.PUBLICATION, factory), null, null};
        $childSerializers = Lazies.boxes(childSerializers);
    }

    /**
     * Bits 1 through 128 of mask mark, in parameter order, which field arguments are present, and
     * each clear bit substitutes a default. For example, mask 3 keeps the given id and name and
     * defaults the other six, including updated set to the current time.
     */
    public ColourScheme(int mask, String id, String name, long background, long foreground, long cursor, List ansi, long updated, boolean deleted) {
        // A missing id is generated through Generators.newId rather than taken from the argument.
        this.id = (mask & 1) == 0 ? Generators.newId() : id;
        if ((mask & 2) == 0) {
            this.name = "";
        } else {
            this.name = name;
        }
        if ((mask & 4) == 0) {
            this.background = 4278190080L;
        } else {
            this.background = background;
        }
        if ((mask & 8) == 0) {
            this.foreground = 4294967295L;
        } else {
            this.foreground = foreground;
        }
        if ((mask & 16) == 0) {
            this.cursor = 4294967295L;
        } else {
            this.cursor = cursor;
        }
        if ((mask & 32) == 0) {
            this.ansi = Collections.emptyList();
        } else {
            this.ansi = ansi;
        }
        if ((mask & 64) == 0) {
            this.updated = System.currentTimeMillis();
        } else {
            this.updated = updated;
        }
        if ((mask & 128) == 0) {
            this.deleted = false;
        } else {
            this.deleted = deleted;
        }
    }

    public final long foreground;

    public ColourScheme(String id, String name, long background, long foreground, long cursor, List ansi, long updated, boolean deleted) {
        // getClass() throws NullPointerException for a null ansi; id and name are not checked
        // here.
        ansi.getClass();
        this.id = id;
        this.name = name;
        this.background = background;
        this.foreground = foreground;
        this.cursor = cursor;
        this.ansi = ansi;
        this.updated = updated;
        this.deleted = deleted;
    }

    // Copies every field and sets the new update time; the deleted flag is kept only when bit 0x80 is set
    public static ColourScheme copy(ColourScheme colourScheme, long updated, int mask) {
        String id = colourScheme.id;
        String name = colourScheme.name;
        long background = colourScheme.background;
        long foreground = colourScheme.foreground;
        long cursor = colourScheme.cursor;
        List ansi = colourScheme.ansi;
        // With bit 0x80 clear, the copy is marked deleted. Other mask bits have no effect, and
        // updated always comes from the argument.
        boolean deleted = (mask & 128) != 0 ? colourScheme.deleted : true;
        id.getClass();
        name.getClass();
        ansi.getClass();
        return new ColourScheme(id, name, background, foreground, cursor, ansi, updated, deleted);
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ColourScheme)) {
            return false;
        }
        ColourScheme other = (ColourScheme) obj;
        if (StringUtils.equals(this.id, other.id) && StringUtils.equals(this.name, other.name) && this.background == other.background && this.foreground == other.foreground && this.cursor == other.cursor && StringUtils.equals(this.ansi, other.ansi) && this.updated == other.updated && this.deleted == other.deleted) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        // Combines the fields in declaration order with multiplier 31, which keeps it consistent
        // with equals over the same eight fields.
        int hash = HashUtils.mix(
            HashUtils.mix(
                HashUtils.mix(
                    HashHelpers.mixString(this.id.hashCode() * 31, 31, this.name), 31, this.background), 31, this.foreground), 31, this.cursor);
        int hash2 = HashUtils.mix((this.ansi.hashCode() + hash) * 31, 31, this.updated);
        return Boolean.hashCode(this.deleted) + hash2;
    }

    public final String toString() {
        String id = this.id;
        String name = this.name;
        long background = this.background;
        long foreground = this.foreground;
        long cursor = this.cursor;
        List ansi = this.ansi;
        long updated = this.updated;
        boolean deleted = this.deleted;
        StringBuilder append = IdHasher.startBuilder("ColourScheme(id=", id, ", name=", name, ", background=");
        append.append(background);
        append.append(", foreground=");
        append.append(foreground);
        append.append(", cursor=");
        append.append(cursor);
        append.append(", ansi=");
        append.append(ansi);
        append.append(", updated=");
        append.append(updated);
        append.append(", deleted=");
        append.append(deleted);
        append.append(")");
        return append.toString();
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isDeleted() {
        return this.deleted;
    }

    @Override
    public final long getUpdated() {
        return this.updated;
    }
}
