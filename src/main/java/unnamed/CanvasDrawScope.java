/*
 * Draws arcs, rectangles, lines, paths, circles, rounded rectangles and images onto the canvas
 * held in drawParams, reusing two lazily created PaintState objects, one for fills and one for
 * strokes. Before each draw, configurePaint or createPaint picks one of those paints through
 * selectPaint and sets colour, shader, colour filter, blend mode and filter quality. Each setter
 * runs only when the current value differs. Points and sizes arrive as longs packing two float bit
 * patterns, x in the high 32 bits and y in the low 32. Until drawParams.canvas is replaced, every
 * draw goes to EmptyCanvas.INSTANCE and the size is 0.
 */
package unnamed;

import android.graphics.Paint;
import android.graphics.Shader;

public final class CanvasDrawScope implements DrawScope {

   /**
    * Shared by every draw method: the canvas drawn on, the density and font scale source, the
    * layout direction and the size handed to brushes.
    */
   public final DrawState drawParams;
   public final TintTypedArray drawContext;
   /**
    * Both paints are created on first use and then kept. A call changes only the properties it
    * checks, so any other property keeps whatever an earlier call left on that shared object.
    */
   public PaintState fillPaint;
   public PaintState strokePaint;

   public CanvasDrawScope() {
      DensityHolder density = BaseSession.defaultDensity;
      DrawState drawParams = new DrawState();
      drawParams.density = density;
      drawParams.layoutDirection = LayoutDirection.Ltr;
      drawParams.canvas = EmptyCanvas.INSTANCE;
      drawParams.size = 0L;
      this.drawParams = drawParams;
      TintTypedArray drawContext = new TintTypedArray();
      drawContext.owner = this;
      // The draw context points back to this scope through owner, so it reaches the same
      // drawParams.
      drawContext.layoutSource = new LayoutSource(drawContext, (byte)6);
      this.drawContext = drawContext;
   }

   /**
    * Used by the solid-colour draws. The style picks fill or stroke paint, the colour is forced to
    * the given value, and any shader and colour filter are cleared. Unlike createPaint, it never
    * touches alpha.
    */
   public static PaintState configurePaint(CanvasDrawScope scope, long color, DrawStyle style, int blendMode) {
      PaintState paint = scope.selectPaint(style);
      long currentColor = paint.getColor();
      int stable = ColorValue.stable;
      if (!ULongValues.areEqual(currentColor, color)) {
         paint.setColor(color);
      }

      if ((Shader) paint.shader != null) {
         paint.setShader((Shader)null);
      }

      if (!StringUtils.areEqual((ColorFilterRef) paint.colorFilter, null)) {
         paint.setColorFilter((ColorFilterRef)null);
      }

      if (paint.blendMode != blendMode) {
         paint.setBlendMode(blendMode);
      }

      // When bitmap filtering is already on, the paint is returned as is. Otherwise filter quality
      // is set to 1, so every paint leaving here has it enabled.
      if (((Paint) paint.paint).isFilterBitmap()) {
         return paint;
      }

      paint.setFilterQuality(1);
      return paint;
   }

   @Override
   public final void drawArc(long color, float startAngle, float sweepAngle, long topLeft, long size, DrawStyle style) {
      CanvasOps canvas = this.drawParams.canvas;
      long offset = topLeft;
      // Unpacks left and top from topLeft. Right and bottom add the packed width and height;
      // topLeft (10, 20) with size (30, 40) gives the box 10, 20, 40, 60.
      float f = Float.intBitsToFloat((int)(offset >> 32));
      float f2 = Float.intBitsToFloat((int)(offset & 4294967295L));
      long srcOffset = topLeft;
      float f3 = Float.intBitsToFloat((int)(srcOffset >> 32)) + Float.intBitsToFloat((int)(size >> 32));
      float f4 = Float.intBitsToFloat((int)(srcOffset & 4294967295L)) + Float.intBitsToFloat((int)(size & 4294967295L));
      PaintState paint = configurePaint(this, color, style, 3);
      canvas.drawArc(f, f2, f3, f4, startAngle, sweepAngle, paint);
   }

   @Override
   public final TintTypedArray getDrawContext() {
      return this.drawContext;
   }

   @Override
   public final void drawRect(long color, long topLeft, long size, int blendMode) {
      CanvasOps canvas = this.drawParams.canvas;
      long offset = topLeft;
      float f = Float.intBitsToFloat((int)(offset >> 32));
      float f2 = Float.intBitsToFloat((int)(offset & 4294967295L));
      long srcOffset = topLeft;
      float f3 = Float.intBitsToFloat((int)(srcOffset >> 32)) + Float.intBitsToFloat((int)(size >> 32));
      float f4 = Float.intBitsToFloat((int)(srcOffset & 4294967295L)) + Float.intBitsToFloat((int)(size & 4294967295L));
      // Passing UnconfinedDispatcher.INSTANCE as the style makes selectPaint return the fill
      // paint, so rectangles are always filled whatever the caller intends.
      canvas.drawRect(f, f2, f3, f4, configurePaint(this, color, UnconfinedDispatcher.INSTANCE, blendMode));
   }

   @Override
   public final void drawImage(ImageHolder image, long srcOffset, long srcSize, long dstSize, float alpha, ColorFilterRef colorFilter, int filterQuality) {
      CanvasOps canvas = this.drawParams.canvas;
      DrawStyle style = UnconfinedDispatcher.INSTANCE;
      // A null brush makes createPaint reset the colour to black and apply alpha directly. The
      // caller's colour filter and filter quality are used, with blend mode 3.
      canvas.drawImage(image, srcOffset, srcSize, dstSize, this.createPaint((BrushHolder)null, style, alpha, colorFilter, 3, filterQuality));
   }

   @Override
   public final void drawLine(long color, long start, long end, float strokeWidth, int cap) {
      CanvasOps canvas = this.drawParams.canvas;
      // This bypasses selectPaint and sets width, miter 4, the given cap and join 0 itself. It
      // still writes into the same strokePaint that stroked shapes use, so those values remain for
      // later stroke draws.
      PaintState strokePaint = this.strokePaint;
      if (strokePaint == null) {
         strokePaint = BaseSession.obtainPaintState();
         strokePaint.setStyle(1);
         this.strokePaint = strokePaint;
      }

      Paint paint = (Paint) strokePaint.paint;
      long currentColor = strokePaint.getColor();
      int stable = ColorValue.stable;
      if (!ULongValues.areEqual(currentColor, color)) {
         strokePaint.setColor(color);
      }

      if ((Shader) strokePaint.shader != null) {
         strokePaint.setShader((Shader)null);
      }

      if (!StringUtils.areEqual((ColorFilterRef) strokePaint.colorFilter, null)) {
         strokePaint.setColorFilter((ColorFilterRef)null);
      }

      if (strokePaint.blendMode != 3) {
         strokePaint.setBlendMode(3);
      }

      if (paint.getStrokeWidth() != strokeWidth) {
         strokePaint.setStrokeWidth(strokeWidth);
      }

      if (paint.getStrokeMiter() != 4.0F) {
         paint.setStrokeMiter(4.0F);
      }

      if (strokePaint.getStrokeCap() != cap) {
         strokePaint.setStrokeCap(cap);
      }

      if (strokePaint.getStrokeJoin() != 0) {
         strokePaint.setStrokeJoin(0);
      }

      // Same rule as configurePaint: quality 1 is set only when bitmap filtering is off.
      if (!paint.isFilterBitmap()) {
         strokePaint.setFilterQuality(1);
      }

      canvas.drawLine(start, end, strokePaint);
   }

   @Override
   public final float getDensity() {
      return this.drawParams.density.getDensity();
   }

   /**
    * With a brush, the brush sets up the paint from alpha and the current size. Without one, the
    * shader is cleared, the colour is set to black and alpha is applied. Alpha is compared as
    * getAlpha()/255, so 0.5 never matches 127/255 or 128/255, and setAlpha runs on every call with
    * that value.
    */
   public final PaintState createPaint(BrushHolder brush, DrawStyle style, float alpha, ColorFilterRef colorFilter, int blendMode, int filterQuality) {
      PaintState paint = this.selectPaint(style);
      Paint internalPaint = (Paint) paint.paint;
      if (brush != null) {
         brush.applyTo(alpha, this.getSize(), paint);
      } else {
         if ((Shader) paint.shader != null) {
            paint.setShader((Shader)null);
         }

         long currentColor = paint.getColor();
         long black = ColorValue.BLACK;
         if (!ULongValues.areEqual(currentColor, black)) {
            paint.setColor(black);
         }

         if ((float)internalPaint.getAlpha() / 255.0F != alpha) {
            paint.setAlpha(alpha);
         }
      }

      if (!StringUtils.areEqual((ColorFilterRef) paint.colorFilter, colorFilter)) {
         paint.setColorFilter(colorFilter);
      }

      if (paint.blendMode != blendMode) {
         paint.setBlendMode(blendMode);
      }

      // The filter quality is compared with the bitmap-filter flag as 1 or 0: a request of 1 while
      // filtering is on, or 0 while it is off, changes nothing.
      if ((internalPaint.isFilterBitmap() ? 1 : 0) == filterQuality) {
         return paint;
      } else {
         paint.setFilterQuality(filterQuality);
         return paint;
      }
   }

   @Override
   public final void drawPath(PathHolder path, long color, DrawStyle style) {
      this.drawParams.canvas.drawPath(path, configurePaint(this, color, style, 3));
   }

   /**
    * A style equal to UnconfinedDispatcher.INSTANCE gives the fill paint (style 0). A StrokeStyle
    * gives the stroke paint (style 1), updated to that stroke's width, cap, miter and join.
    */
   public final PaintState selectPaint(DrawStyle style) {
      if (StringUtils.areEqual(style, UnconfinedDispatcher.INSTANCE)) {
         PaintState paint = this.fillPaint;
         if (paint == null) {
            paint = BaseSession.obtainPaintState();
            paint.setStyle(0);
            this.fillPaint = paint;
         }

         return paint;
      } else if (style instanceof StrokeStyle) {
         PaintState paint = this.strokePaint;
         if (paint == null) {
            paint = BaseSession.obtainPaintState();
            paint.setStyle(1);
            this.strokePaint = paint;
         }

         Paint internalPaint = (Paint) paint.paint;
         StrokeStyle stroke = (StrokeStyle)style;
         if (internalPaint.getStrokeWidth() != stroke.width) {
            paint.setStrokeWidth(stroke.width);
         }

         if (paint.getStrokeCap() != stroke.cap) {
            paint.setStrokeCap(stroke.cap);
         }

         if (internalPaint.getStrokeMiter() != stroke.miter) {
            internalPaint.setStrokeMiter(stroke.miter);
         }

         if (paint.getStrokeJoin() == stroke.join) {
            return paint;
         }

         paint.setStrokeJoin(stroke.join);
         return paint;
      } else {
         // Any other DrawStyle goes to Unreachable.fail; null is returned only if that call
         // returns.
         Unreachable.fail();
         return null;
      }
   }

   @Override
   public final void drawPathWithBrush(PathHolder path, BrushHolder brush, float alpha, DrawStyle style, int blendMode) {
      // Brush-painted paths always use no colour filter and filter quality 1.
      this.drawParams.canvas.drawPath(path, this.createPaint(brush, style, alpha, (ColorFilterRef)null, blendMode, 1));
   }

   @Override
   public final LayoutDirection getLayoutDirection() {
      return this.drawParams.layoutDirection;
   }

   @Override
   public final float getFontScale() {
      return this.drawParams.density.getFontScale();
   }

   @Override
   public final void drawCircle(float radius, long color, long center) {
      CanvasOps canvas = this.drawParams.canvas;
      // Circles always use the fill paint with blend mode 3.
      canvas.drawCircle(radius, center, configurePaint(this, color, UnconfinedDispatcher.INSTANCE, 3));
   }

   @Override
   public final void drawRoundRect(long color, long topLeft, long size, long cornerRadius, DrawStyle style) {
      CanvasOps canvas = this.drawParams.canvas;
      long offset = topLeft;
      float f1 = Float.intBitsToFloat((int)(offset >> 32));
      float f2 = Float.intBitsToFloat((int)(offset & 4294967295L));
      long srcOffset = topLeft;
      float f3 = Float.intBitsToFloat((int)(srcOffset >> 32)) + Float.intBitsToFloat((int)(size >> 32));
      float f4 = Float.intBitsToFloat((int)(srcOffset & 4294967295L)) + Float.intBitsToFloat((int)(size & 4294967295L));
      // cornerRadius packs the horizontal radius in the high 32 bits and the vertical radius in
      // the low 32.
      float f = Float.intBitsToFloat((int)(cornerRadius >> 32));
      float g = Float.intBitsToFloat((int)(cornerRadius & 4294967295L));
      canvas.drawRoundRect(f1, f2, f3, f4, f, g, configurePaint(this, color, style, 3));
   }
}
