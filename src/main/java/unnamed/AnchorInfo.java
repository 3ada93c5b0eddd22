/*
 * Immutable value pairing a direction and an offset with a selectable id, equal to another
 * AnchorInfo only when all three fields match.
 */
package unnamed;

public final class AnchorInfo {
   public final AnchorDirection direction;
   public final int offset;
   public final long selectableId;

   public AnchorInfo(AnchorDirection direction, int offset, long selectableId) {
      super();
      this.direction = direction;
      this.offset = offset;
      this.selectableId = selectableId;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof AnchorInfo)) {
         return false;
      } else {
         AnchorInfo that = (AnchorInfo)other;
         if (this.direction != that.direction) {
            return false;
         } else {
            // Offset is compared first, and the id is compared only when direction and offset
            // already match.
            return this.offset != that.offset ? false : this.selectableId == that.selectableId;
         }
      }
   }

   @Override
   public final int hashCode() {
      // Every field that equals compares feeds the hash, so equal anchors always hash alike.
      int hash = this.direction.hashCode() * 31;
      hash = IdHasher.mixInt(this.offset, hash, 31);
      return Long.hashCode(this.selectableId) + hash;
   }

   @Override
   public final String toString() {
      return "AnchorInfo(direction=" + this.direction + ", offset=" + this.offset + ", selectableId=" + this.selectableId + ")";
   }
}
