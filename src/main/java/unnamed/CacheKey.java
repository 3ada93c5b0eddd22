/*
 * Abstract key made of a value, its class, a name, a qualifier, flags and an index. equals and
 * hashCode both cover every stored field. toString is handed to LambdaRenderer.
 */
package unnamed;

import java.io.Serializable;

public abstract class CacheKey implements CallableBase, Serializable {
    public final Object value;
    public final Class type;
    public final String name;
    public final String qualifier;
    public final boolean nullable;
    public final byte flagBits;
    public final int index;

    public CacheKey(
            int flags,
            Object value,
            Class type,
            String name,
            String qualifier,
            int index
    ) {
        this.value = value;
        this.type = type;
        this.name = name;
        this.qualifier = qualifier;
        this.nullable = false;
        // Only the low 8 bits of flags are kept, and getFlags returns them sign-extended, so 0x1FF
        // reads back as -1. The index is halved with a shift, so 6 and 7 both store 3.
        this.flagBits = (byte) flags;
        // the lowest bit is dropped
        this.index = index >> 1;
    }

    @Override
    public final int getFlags() {
        return flagBits;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof CacheKey)) return false;
        CacheKey that = (CacheKey) o;
        // value is compared through PlatformRadioButtonRole.areEqual and the other references with
        // equals. Because the check is instanceof CacheKey, keys of different subclasses can be
        // equal.
        return nullable == that.nullable
                && flagBits == that.flagBits
                && index == that.index
                && PlatformRadioButtonRole.areEqual(value, that.value)
                && type.equals(that.type)
                && name.equals(that.name)
                && qualifier.equals(that.qualifier);
    }

    @Override
    public final int hashCode() {
        Object value = this.value;
        int result = (value != null ? value.hashCode() : 0) * 31;
        // Combines value, type, name, qualifier, the nullable flag (1231 or 1237, as in
        // Boolean.hashCode), flags and index with multiplier 31. A null value contributes 0.
        return ((HashUtils.mix(HashUtils.mix((type.hashCode() + result) * 31, 31, name), 31, qualifier)
                + (nullable ? 1231 : 1237)) * 31 + flagBits) * 31 + index;
    }

    @Override
    public final String toString() {
        ReflectionSupport.instance.getClass();
        return LambdaRenderer.render(this);
    }
}
