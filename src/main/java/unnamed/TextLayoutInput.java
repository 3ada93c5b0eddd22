/*
 * Bundles the inputs of one text layout: the text, style, placeholders, line limit, wrapping,
 * overflow mode, density, layout direction, font family resolver and packed constraints. equals
 * and hashCode both cover all ten fields. toString renders overflow and constraints through helper
 * formatters and the rest through their own toString.
 */
package unnamed;

import java.util.List;

public final class TextLayoutInput {
   public final wc text;
   public final ij2 style;
   public final List placeholders;
   public final int maxLines;
   public final boolean softWrap;
   /**
    * overflow is an int code, so it is compared with != and printed through fa0.R.
    */
   public final int overflow;
   public final c20 density;
   public final sy0 layoutDirection;
   public final ih0 fontFamilyResolver;
   /**
    * constraints is a single long; equality goes through ew.b rather than ==, and toString formats
    * it with ew.k.
    */
   public final long constraints;

   public TextLayoutInput(wc text, ij2 style, List placeholders, int maxLines, boolean softWrap, int overflow, c20 density, sy0 layoutDirection, ih0 fontFamilyResolver, long constraints) {
      this.text = text;
      this.style = style;
      this.placeholders = placeholders;
      this.maxLines = maxLines;
      this.softWrap = softWrap;
      this.overflow = overflow;
      this.density = density;
      this.layoutDirection = layoutDirection;
      this.fontFamilyResolver = fontFamilyResolver;
      this.constraints = constraints;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof TextLayoutInput)) {
         return false;
      } else {
         TextLayoutInput input = (TextLayoutInput)other;
         // pu0.g handles the object fields. maxLines, softWrap and overflow compare as primitives,
         // and layoutDirection compares by reference.
         if (!pu0.g(this.text, input.text)) {
            return false;
         } else if (!pu0.g(this.style, input.style)) {
            return false;
         } else if (!pu0.g(this.placeholders, input.placeholders)) {
            return false;
         } else if (this.maxLines != input.maxLines) {
            return false;
         } else if (this.softWrap != input.softWrap) {
            return false;
         } else if (this.overflow != input.overflow) {
            return false;
         } else if (!pu0.g(this.density, input.density)) {
            return false;
         } else if (this.layoutDirection != input.layoutDirection) {
            return false;
         } else if (!pu0.g(this.fontFamilyResolver, input.fontFamilyResolver)) {
            return false;
         } else {
            return ew.b(this.constraints, input.constraints);
         }
      }
   }

   @Override
   public final int hashCode() {
      // Every object field is dereferenced here, so hashCode needs all of them to be non-null.
      int result = this.text.hashCode() * 31;
      result = t21.f(this.style, result, 31);
      result = t21.e(((this.placeholders.hashCode() + result) * 31 + this.maxLines) * 31, 31, this.softWrap);
      result = eu.b(this.overflow, result, 31);
      result = (this.density.hashCode() + result) * 31;
      result = (this.layoutDirection.hashCode() + result) * 31;
      result = (this.fontFamilyResolver.hashCode() + result) * 31;
      // Long.hashCode XORs the high and low 32 bits, so constraints 1L << 32 contributes 1.
      return Long.hashCode(this.constraints) + result;
   }

   @Override
   public final String toString() {
      String overflow = fa0.R(this.overflow);
      String constraints = ew.k(this.constraints);
      wc text = this.text;
      ij2 style = this.style;
      List placeholders = this.placeholders;
      int maxLines = this.maxLines;
      boolean softWrap = this.softWrap;
      c20 density = this.density;
      sy0 layoutDirection = this.layoutDirection;
      ih0 fontFamilyResolver = this.fontFamilyResolver;
      StringBuilder builder = new StringBuilder("TextLayoutInput(text=");
      builder.append(text);
      builder.append(", style=");
      builder.append(style);
      builder.append(", placeholders=");
      builder.append(placeholders);
      builder.append(", maxLines=");
      builder.append(maxLines);
      builder.append(", softWrap=");
      builder.append(softWrap);
      builder.append(", overflow=");
      builder.append(overflow);
      builder.append(", density=");
      builder.append(density);
      builder.append(", layoutDirection=");
      builder.append(layoutDirection);
      builder.append(", fontFamilyResolver=");
      builder.append(fontFamilyResolver);
      builder.append(", constraints=");
      builder.append(constraints);
      builder.append(")");
      return builder.toString();
   }
}
