/*
 * Read view of an observed value; getValue returns its current Object.
 */
package unnamed;

public interface ValueHolder extends ObservedValue {
   Object getValue();
}
