/*
 * Contract for arranging sizes within totalSize into outPositions; the weight defaults to 0.
 */
package unnamed;

public interface Arrangeable {
    void arrange(final c20 scope, final int totalSize, final int[] sizes, final sy0 direction, final int[] outPositions);

    default float getWeight() {
        return 0.0F;
    }
}
