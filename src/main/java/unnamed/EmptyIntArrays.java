/*
 * Provides one shared zero-length int array through EMPTY.
 */
package unnamed;

public abstract class EmptyIntArrays {
    public static final int[] EMPTY;

    static {
        new IntArrayHolder(0);
        EMPTY = new int[0];
    }
}
