/*
 * Holds one saved command as an immutable value, which sync code reads through SyncableItem's id,
 * update time and deleted flag. It is built in one of two ways: through the plain constructor, or
 * through the serializer's masked constructor, which fills absent fields with defaults. The fields
 * command and sendEnter only mirror text and enter.
 */
package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.serialization.KSerializer;

/** A saved command: text to send, followed by Enter when enter is set. */
public final class Snippet implements SyncableItem {
    public static final Companion Companion = new Companion();
    /** Element serializers that are not primitives, by element index (null elsewhere). */
    public static final LazyBox[] $childSerializers = new LazyBox[]{null, null, null, null, null, null};
    public final String id;
    public final String name;
    public final String text;
    public final boolean enter;
    public final long updated;
    public final boolean deleted;
    /** The same values under the names other files read. */
    public final String command;
    public final boolean sendEnter;

    public Snippet(String id, String name, String text, boolean enter, long updated, boolean deleted) {
        this.id = id;
        this.name = name;
        this.text = text;
        this.enter = enter;
        this.updated = updated;
        this.deleted = deleted;
        // The aliases are set after text and enter, so they always hold the same values.
        this.command = this.text;
        this.sendEnter = this.enter;
    }

    /** The serializer's constructor: a clear bit of seenMask gives that element its default. */
    public Snippet(int seenMask, String id, String name, String text, boolean enter, long updated, boolean deleted) {
        // Example: seenMask 5 (bits 1 and 4) keeps the given id and text, while name becomes
        // empty, enter true, updated the current time and deleted false.
        this.id = (seenMask & 1) == 0 ? IdGenerator.newId() : id;
        this.name = (seenMask & 2) == 0 ? "" : name;
        this.text = (seenMask & 4) == 0 ? "" : text;
        this.enter = (seenMask & 8) == 0 ? true : enter;
        // A missing update time becomes the decode time, not zero.
        this.updated = (seenMask & 16) == 0 ? System.currentTimeMillis() : updated;
        this.deleted = (seenMask & 32) == 0 ? false : deleted;
        this.command = this.text;
        this.sendEnter = this.enter;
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
        if (!(o instanceof Snippet)) {
            return false;
        }
        Snippet other = (Snippet) o;
        // Compares the six stored fields only; command and sendEnter copy text and enter, so they
        // add nothing.
        return Objects.equals(id, other.id)
                && Objects.equals(name, other.name)
                && Objects.equals(text, other.text)
                && enter == other.enter
                && updated == other.updated
                && deleted == other.deleted;
    }

    @Override
    public int hashCode() {
        // Hashes the same six fields that equals compares, so equal snippets hash alike.
        return Objects.hash(id, name, text, enter, updated, deleted);
    }

    @Override
    public String toString() {
        // The output includes the full command text.
        return "Snippet(id=" + id + ", name=" + name + ", text=" + text + ", enter=" + enter + ", updated=" + updated + ", deleted=" + deleted + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            // Returns the generated kotlinx serializer object for Snippet.
            return com.rm.whelk.core.Snippet$$serializer.INSTANCE;
        }
    }
}
