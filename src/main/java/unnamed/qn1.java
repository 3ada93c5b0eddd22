/*
 * A map keyed by Key and valued by Value, built over a root Node with a cached size. put never
 * changes this map; it returns this when the root reports no change, or a new map over the
 * returned node. Lookups with an argument of the wrong type get false, null or the fallback
 * instead of reaching the base map.
 */
package unnamed;

public final class qn1 extends BaseMap implements MapLike {

	public static final qn1 EMPTY = new qn1(
            Node.EMPTY, 0);

	@Override
	public final BaseMapIterator keys() {
        // keys and entries build the same MapIterator over this map, so they differ only in the
        // declared return.
        MapIterator iterator = new MapIterator(this);
        iterator.owner = this;
        return iterator;
	}

	@Override
	public final BaseMapIterator entries() {
        MapIterator iterator = new MapIterator(this);
        iterator.owner = this;
        return iterator;
	}

	@Override
	public final boolean containsKey(Object key) {
		return (key instanceof Key) && super.containsKey((Key) key);
	}

	@Override
	public final boolean containsValue(Object value) {
		return (value instanceof Value) && super.containsValue((Value) value);
	}

	public final qn1 put(Key key, Value value) {
		int h = key.hashCode();
		final var result = root.put(h, 0, key, value);
		// A null result from the root means nothing changed, so the same instance is returned and
		// can be compared by reference.
		if (result == null) {
			return this;
		}

		// The size grows by one only when result.changed is true; otherwise the new map keeps the
		// old size.
		return new qn1((Node) result.node, size + (result.changed ? 1 : 0));
	}

	@Override
	public final Object get(Object key) {
		if ((key instanceof Key)) {
			return (Value) super.get((Key) key);
		}
		return null;
	}

	@Override
	public final Object getOrDefault(Object key, Object fallback) {
		if (!(key instanceof Key)) {
			// A key that is not a Key returns the fallback without any lookup.
			return fallback;
		}
		return super.getOrDefault((Key) key, (Value) fallback);
	}

	public qn1(Node nodeArg, int sizeArg) {
        super(nodeArg, sizeArg);
    }
}
