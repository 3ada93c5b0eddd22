/*
 * Declares one method that merges a parent int and a child int for a given sy0 direction.
 */
package unnamed;

public interface IntCombiner {
    int combine(int parent, int child, sy0 layoutDirection);
}
