/*
 * Singleton list that also carries a mutable long size.
 */
package unnamed;

public final class SizedList extends SingletonList {
   public long size;
}
