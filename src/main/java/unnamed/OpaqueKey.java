/*
 * Immutable wrapper whose equality and hash come only from key, with toString built by eu.h around
 * it.
 */
package unnamed;

public final class OpaqueKey {

    //region Fields

    public final String key;

    //endregion

    //region Constructor

    public OpaqueKey(String key) {
        this.key = key;
    }
    //endregion

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        } else {
            if (!(other instanceof OpaqueKey)) {
                return false;
            } else {
                OpaqueKey otherKey = (OpaqueKey) other;
                // Only another OpaqueKey with an equal key string matches; a null key makes equals
                // and hashCode throw NullPointerException.
                return this.key.equals(otherKey.key);
            }
        }
    }

    @Override
    public final int hashCode() {
        return this.key.hashCode();
    }

    @Override
    public final String toString() {
        return eu.h("OpaqueKey(key=", this.key, ")");
    }
}
