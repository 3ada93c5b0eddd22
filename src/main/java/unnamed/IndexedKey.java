/*
 * Key made of an index and a TargetSpec that compares by value. As a ValueFactory, it builds a new
 * AuthConfig from both on every create call.
 */
package unnamed;

public final class IndexedKey implements ValueFactory {
    public final int index;
    public final TargetSpec target;

    public IndexedKey(int index, TargetSpec target) {
        this.index = index;
        this.target = target;
    }

    @Override
    public final boolean equals(Object other) {
        if (other instanceof IndexedKey) {
            IndexedKey object = (IndexedKey) other;
            if (object.index == this.index) {
                if (ValueChecks.areEqual(object.target, this.target)) {
                    return true;
                }
            }
        }

        return false;
    }

    @Override
    public final int hashCode() {
        // A target hash of 5 and an index of 2 give (5 + 62) * 31 = 2077. A null target throws
        // here.
        return (this.target.hashCode() + this.index * 31) * 31;
    }

    @Override
    public final FactoryValue create(FactoryContext receiver) {
        return new AuthConfig(this.index, this.target);
    }
}
