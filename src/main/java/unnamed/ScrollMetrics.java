/*
 * Adapts a ScrollSource to ScrollLayout. It reads viewport size, offsets and item count from the
 * source's layout info and turns measure requests into scroll calls on that source.
 */
package unnamed;

public final class ScrollMetrics implements ScrollLayout {
   public final ScrollSource source;
   public final boolean horizontal;

   public ScrollMetrics(ScrollSource source, boolean horizontal) {
      super();
      this.source = source;
      this.horizontal = horizontal;
   }

   @Override
   public final int getSize() {
      ScrollSource s = this.source;
      // The viewport size is packed: the high 32 bits along one axis, the low 32 bits along the other.
      return (int)(s.getLayoutInfo().orientation == Orientation.Vertical ? s.getLayoutInfo().getViewportSize() & 4294967295L : s.getLayoutInfo().getViewportSize() >> 32);
   }

   @Override
   public final float getSpacing() {
      return SizeMath.offsetOf(this.source);
   }

   @Override
   public final GridSize getConstraints() {
      // A horizontal layout gives itemCount columns by one row; otherwise it gives one column by
      // itemCount rows.
      return this.horizontal ? new GridSize(this.source.getItemCount(), 1) : new GridSize(1, this.source.getItemCount());
   }

   @Override
   public final Object measure(int index, MeasureRequest request) {
      // Builds a request for the given index and scrolls the source with the default source kind.
      Object o = this.source
         .scroll(Source2.Default, new MeasureRequest(this.source, index, null, (byte)1), request);
      Unit done = Unit.INSTANCE;
      // Hands the suspension marker back when the scroll suspends.
      if (o == CoroutineSingletons.COROUTINE_SUSPENDED) {
         return o;
      }

      return done;
   }

   @Override
   public final int getMainAxisOffset() {
      ScrollSource s = this.source;
      // Computes end minus start; a start of 0 and an end of 800 gives 800.
      return -s.getLayoutInfo().startOffset + s.getLayoutInfo().endOffset;
   }

   @Override
   public final float getCrossSize() {
      ScrollSource s = this.source;
      return CrossSizes.maxOffset(s.getLayoutInfo(), s.getItemCount());
   }
}
