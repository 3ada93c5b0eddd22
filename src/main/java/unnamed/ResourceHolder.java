/*
 * Holds a single Store, created with the holder and never replaced.
 */
package unnamed;

public final class ResourceHolder {
    public final Store store = new Store();
}
