/*
 * Declares a final subclass of CollectionIterator that adds no members.
 */
package unnamed;

public final class EmptyScope extends CollectionIterator {
}
