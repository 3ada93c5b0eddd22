package unnamed;

import java.util.AbstractMap;
import java.util.Collections;
import java.util.Set;

// kotlin.collections.EmptyMap as the app names it (EmptyMap.INSTANCE, z90.a): an immutable empty Map equal to any empty map.
public class EmptyMap extends AbstractMap<Object, Object> implements java.io.Serializable {
    public static final EmptyMap INSTANCE = new EmptyMap();

    EmptyMap() {
    }

    @Override
    public Set<Entry<Object, Object>> entrySet() {
        return Collections.emptySet();
    }

    @Override
    public String toString() {
        return "{}";
    }
}
