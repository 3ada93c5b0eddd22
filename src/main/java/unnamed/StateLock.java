// A plain lock object for the registry's compound updates.
package unnamed;

public final class StateLock {
    public final byte kind;

    public StateLock(byte kind) {
        this.kind = kind;
    }
}
