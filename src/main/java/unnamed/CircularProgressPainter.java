/*
 * Draws a square checkbox-like box followed by a check mark, reading the colours, trim fraction
 * and progress from State objects on each call. If the start and end colours match, one filled
 * rounded square is drawn. Otherwise an inset fill and a centred border stroke are drawn. The
 * check is a two-segment path whose middle and end points move with progress. Only its first trim
 * fraction of length is copied into a segment and stroked with trimStroke. The path, segment and
 * measure come from the shared PathMeasurer and are rewound on each call.
 */
package unnamed;

import android.graphics.Path;
import android.graphics.PathMeasure;
import kotlin.jvm.functions.Function1;

public final class CircularProgressPainter implements Function1<Object, Object> {
   public final State startColor;
   public final State endColor;
   public final StrokeStyle stroke;
   public final State trackColor;
   public final State trimFraction;
   public final State progress;
   public final StrokeStyle trimStroke;
   public final PathMeasurer paths;

   public CircularProgressPainter(final State startColor, final State endColor, final StrokeStyle stroke, final State trackColor, final FloatState trimFraction, final FloatState progress, final StrokeStyle trimStroke, final PathMeasurer paths) {
      this.startColor = startColor;
      this.endColor = endColor;
      this.stroke = stroke;
      this.trackColor = trackColor;
      this.trimFraction = trimFraction;
      this.progress = progress;
      this.trimStroke = trimStroke;
      this.paths = paths;
   }

   @Override
   public final Object invoke(final Object receiver) {
      final DrawScope drawScope = (DrawScope) receiver;
      final long buttonStartColor = ((ColorValue) this.startColor.getValue()).value;
      final long buttonEndColor = ((ColorValue) this.endColor.getValue()).value;
      // The corner radius is 2 converted to pixels. Only the width (the high half of the size) is
      // read, and it is used for both sides of the box.
      final float cornerRadius = drawScope.toPx(2.0F);
      final StrokeStyle stroke = this.stroke;
      final float borderWidth = stroke.width;
      final float halfBorder = borderWidth / 2.0F;
      final float boxSize = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
      int stable = ColorValue.stable;
      final boolean sameColor = ULongValues.areEqual(buttonStartColor, buttonEndColor);
      final UnconfinedDispatcher fill = UnconfinedDispatcher.INSTANCE;
      if (sameColor) {
         DrawScope.drawRoundRectWithDefaults(drawScope, buttonStartColor, 0L,
               (long) Float.floatToRawIntBits(boxSize) << 32 | Float.floatToRawIntBits(boxSize) & 0xffffffffL,
               (long) Float.floatToRawIntBits(cornerRadius) << 32 | Float.floatToRawIntBits(cornerRadius) & 0xffffffffL,
               fill, 226);
      } else {
         // With boxSize 20, border 2 and radius 4, the fill is drawn at (2, 2) with size 16 and
         // radius 2. The border path sits at (1, 1) with size 18 and radius 3, so a width-2 stroke
         // centred on it spans 0 to 2 and 18 to 20.
         final long innerOffset = (long) Float.floatToRawIntBits(borderWidth) << 32 | Float.floatToRawIntBits(borderWidth) & 0xffffffffL;
         final float innerSize = boxSize - borderWidth * 2.0F;
         final long innerSizePacked = (long) Float.floatToRawIntBits(innerSize) << 32 | Float.floatToRawIntBits(innerSize) & 0xffffffffL;
         // Clamped at 0 so that a border wider than the corner radius never produces a negative
         // inner radius.
         final float innerRadius = Math.max(0.0F, cornerRadius - borderWidth);
         final long innerRadiusPacked = (long) Float.floatToRawIntBits(innerRadius) << 32 | Float.floatToRawIntBits(innerRadius) & 0xffffffffL;
         DrawScope.drawRoundRectWithDefaults(drawScope, buttonStartColor, innerOffset, innerSizePacked, innerRadiusPacked, fill, 224);
         final long borderOffset = (long) Float.floatToRawIntBits(halfBorder) << 32 | Float.floatToRawIntBits(halfBorder) & 0xffffffffL;
         final float borderSize = boxSize - borderWidth;
         final long borderSizePacked = (long) Float.floatToRawIntBits(borderSize) << 32 | Float.floatToRawIntBits(borderSize) & 0xffffffffL;
         final float borderRadius = cornerRadius - halfBorder;
         final long borderRadiusPacked = (long) Float.floatToRawIntBits(borderRadius) << 32 | Float.floatToRawIntBits(borderRadius) & 0xffffffffL;
         DrawScope.drawRoundRectWithDefaults(drawScope, buttonEndColor, borderOffset, borderSizePacked, borderRadiusPacked, stroke, 224);
      }

      final long checkColor = ((ColorValue) this.trackColor.getValue()).value;
      final float trim = ((Number) this.trimFraction.getValue()).floatValue();
      final float progressValue = ((Number) this.progress.getValue()).floatValue();
      final float size = Float.intBitsToFloat((int) (drawScope.getSize() >> 32));
      // At progress 0 the points are (0.2, 0.5), (0.4, 0.7) and (0.8, 0.3) times size, forming a
      // check. At progress 1 they are (0.2, 0.5), (0.5, 0.5) and (0.8, 0.5), a flat line; with
      // size 100 and progress 0 that is (20, 50), (40, 70), (80, 30).
      final float middleX = MathUtils.lerp(0.4F, 0.5F, progressValue);
      final float middleY = MathUtils.lerp(0.7F, 0.5F, progressValue);
      final float startY = MathUtils.lerp(0.5F, 0.5F, progressValue);
      final float endY = MathUtils.lerp(0.3F, 0.5F, progressValue);
      final PathMeasurer paths = this.paths;
      final PathHolder checkPathHolder = paths.path;
      final PathHolder segment = paths.segment;
      // The PathHolder objects are reused across calls, so both must be emptied before new points
      // are added.
      checkPathHolder.path.rewind();
      final Path checkPath = paths.path.path;
      checkPath.moveTo(0.2F * size, startY * size);
      checkPath.lineTo(middleX * size, middleY * size);
      checkPath.lineTo(0.8F * size, size * endY);
      final PathSegmentMeasure measure = paths.measure;
      final PathMeasure pathMeasure = measure.pathMeasure;
      pathMeasure.setPath(checkPath, false);
      segment.path.rewind();
      // Copies the path from its start up to trim times its length. With length 60 and trim 0.5
      // only the first 30 pixels are drawn; trim 0 draws nothing.
      measure.getSegment(0.0F, pathMeasure.getLength() * trim, segment);
      drawScope.drawPath(segment, checkColor, this.trimStroke);
      return Unit.INSTANCE;
   }

}
