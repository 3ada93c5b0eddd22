/*
 * Pairs an original text with a substitution, plus a flag for which one is shown and an optional
 * cached layout. original is final, while the other three fields can be changed. equals, hashCode
 * and toString cover all four fields.
 */
package unnamed;

public final class TextSubstitutionValue {
   public final wc original;
   public wc substitution;
   public boolean isShowingSubstitution;
   /**
    * layoutCache starts as null and is the only field hashCode treats as nullable; it contributes
    * 0 when null.
    */
   public tb1 layoutCache;

   public TextSubstitutionValue(wc original, wc substitution) {
      this.original = original;
      this.substitution = substitution;
      this.isShowingSubstitution = false;
      this.layoutCache = null;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextSubstitutionValue)) {
         return false;
      } else {
         TextSubstitutionValue value = (TextSubstitutionValue)other;
         if (!pu0.g(this.original, value.original)) {
            return false;
         } else if (!pu0.g(this.substitution, value.substitution)) {
            return false;
         } else if (this.isShowingSubstitution != value.isShowingSubstitution) {
            return false;
         } else {
            return pu0.g(this.layoutCache, value.layoutCache);
         }
      }
   }

   @Override
   public final int hashCode() {
      int result = this.original.hashCode() * 31;
      // Changing substitution, the flag or the cache after this value has been put in a hash-based
      // collection leaves it in the wrong bucket there.
      int combined = t21.e((this.substitution.hashCode() + result) * 31, 31, this.isShowingSubstitution);
      tb1 layoutCache = this.layoutCache;
      return combined + (layoutCache == null ? 0 : layoutCache.hashCode());
   }

   @Override
   public final String toString() {
      wc original = this.original;
      wc substitution = this.substitution;
      boolean showing = this.isShowingSubstitution;
      tb1 layoutCache = this.layoutCache;
      return "TextSubstitutionValue(original=" + original + ", substitution=" + substitution + ", isShowingSubstitution=" + showing + ", layoutCache=" + layoutCache + ")";
   }
}
