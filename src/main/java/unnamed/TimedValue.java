/*
 * Implemented by anything that can report a time in milliseconds.
 */
package unnamed;

public interface TimedValue {
    long getTimeMillis();
}
