/*
 * Immutable pair that ties a key to a value slot and exposes them through the `Keyed` contract.
 */
package unnamed;

public final class KeyedValue implements Keyed
{
    public final Object key;
    public final ValueSlot value;
    
    public KeyedValue(final Object key, final ValueSlot value) {
        this.key = key;
        this.value = value;
    }
}
