/*
 * Density provider with a fixed density and font scale that hands packed-unit conversions to a
 * UnitConverter. Equality and hashing cover all three fields.
 */
package unnamed;

public final class DensityWithConverter implements DensityProvider {
   public final float density;
   public final float fontScale;
   public final UnitConverter converter;

   public DensityWithConverter(float density, float fontScale, UnitConverter converter) {
      super();
      this.density = density;
      this.fontScale = fontScale;
      this.converter = converter;
   }

   @Override
   public final float getDensity() {
      return this.density;
   }

   @Override
   public final float getFontScale() {
      return this.fontScale;
   }

   @Override
   public final float toPx(long sp) {
      // Accepts only packed values whose unit type equals 4294967296L, the type toSp packs with,
      // so toSp output is always accepted here.
      if (UnitTypes.isSame(TextStyles.typeOf(sp), 4294967296L)) {
         return this.converter.spToDp(TextStyles.valueOf(sp));
      } else {
         // Returns 0 only if Log2.argumentError returns normally.
         Log2.argumentError("Only Sp can convert to Px");
         return 0.0F;
      }
   }

   @Override
   public final long toSp(float sDp) {
      // Packs the converter's result with the same type constant that toPx checks.
      return TextUnits.pack(this.converter.dpToSp(sDp), 4294967296L);
   }

   @Override
   public final boolean equals(Object other) {
      if (this != other) {
         if (other instanceof DensityWithConverter) {
            DensityWithConverter that = (DensityWithConverter)other;
            // Float.compare makes two NaN values equal and 0.0 differ from -0.0, which matches
            // Float.hashCode, so equal objects hash alike.
            if (Float.compare(this.density, that.density) == 0 && Float.compare(this.fontScale, that.fontScale) == 0 && this.converter.equals(that.converter)) {
               return true;
            }
         }

         return false;
      } else {
         return true;
      }
   }

   @Override
   public final int hashCode() {
      // The density hash is scaled by 31 and mixed with fontScale, then the converter's hash is
      // added.
      int hash = Float.hashCode(this.density) * 31;
      int mixed = IdHasher.mixFloat(this.fontScale, hash, 31);
      hash = this.converter.hashCode();
      return hash + mixed;
   }

   @Override
   public final String toString() {
      StringBuilder builder = IdHasher.startString("DensityWithConverter(density=", this.density, ", fontScale=", this.fontScale, ", converter=");
      builder.append(this.converter);
      builder.append(")");
      return builder.toString();
   }
}
