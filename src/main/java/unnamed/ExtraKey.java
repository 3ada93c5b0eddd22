package unnamed;

import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import kotlinx.serialization.KSerializer;

/** One key of the extra-keys bar: a named key (id, e.g. "esc") or literal text to send. */
public class ExtraKey {
    public static final Companion Companion = new Companion();
    /** Element serializers that are not primitives, by element index (null elsewhere). */
    public static final LazyBox[] $childSerializers = new LazyBox[]{null, null, null};
    public final String label;
    public final String id;
    public final String text;
    /** id and text under the names KeyMapping uses: the named key, or the text a literal key sends. */
    public final String keyName;
    public final String sequence;

    public ExtraKey(String label, String id, String text) {
        this.label = label;
        this.id = id;
        this.text = text;
        this.keyName = this.id;
        this.sequence = this.text;
    }

    /** The serializer's constructor: a clear bit of seenMask gives that element its default. */
    public ExtraKey(int seenMask, String label, String id, String text) {
        this.label = label;
        this.id = (seenMask & 2) == 0 ? null : id;
        this.text = (seenMask & 4) == 0 ? null : text;
        this.keyName = this.id;
        this.sequence = this.text;
    }

    /** A set bit of mask gives that field its default (bit n is field n). */
    public ExtraKey(String label, String id, String text, int mask) {
        this((mask & 1) != 0 ? null : label,
                (mask & 2) != 0 ? null : id,
                (mask & 4) != 0 ? null : text);
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ExtraKey)) {
            return false;
        }
        ExtraKey other = (ExtraKey) o;
        return Objects.equals(label, other.label)
                && Objects.equals(id, other.id)
                && Objects.equals(text, other.text);
    }

    @Override
    public int hashCode() {
        return Objects.hash(label, id, text);
    }

    @Override
    public String toString() {
        return "ExtraKey(label=" + label + ", id=" + id + ", text=" + text + ")";
    }

    public static final class Companion {
        public KSerializer serializer() {
            return com.rm.whelk.core.ExtraKey$$serializer.INSTANCE;
        }
    }
}
