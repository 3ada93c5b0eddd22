/*
 * Immutable holder pairing a content anchor with its Checks bounds; it has no behavior.
 */
package unnamed;

public final class ContentPair {
   public final ContentAnchor anchor;
   public final Checks bounds;

   public ContentPair(ContentAnchor anchor, Checks bounds) {
      super();
      this.anchor = anchor;
      this.bounds = bounds;
   }
}
