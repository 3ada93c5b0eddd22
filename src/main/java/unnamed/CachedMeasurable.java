/*
 * Wraps a measure node. It forwards density and font scale to the node, records that measure has
 * run, keeps the first measured size and timestamp, and writes stop values into the node's stop
 * table. Each stop table entry has a key, a float value and a state byte, kept in three parallel
 * arrays that grow together.
 */
package unnamed;

import java.util.Arrays;

public final class CachedMeasurable implements DensityProvider {
   public final MeasureNode node;
   public boolean measured;
   public long cachedSize;
   public long cachedTime;

   public CachedMeasurable(MeasureNode node) {
      this.node = node;
      // Packed sentinel meaning "not measured yet".
      this.cachedSize = 9223372034707292159L;
      this.cachedTime = 0L;
   }

   @Override
   public final float getDensity() {
      return this.node.getDensity();
   }

   @Override
   public final float getFontScale() {
      return this.node.getFontScale();
   }

   public final MeasuredItem measure() {
      this.measured = true;
      MeasuredItem placeable = this.node.performMeasure();
      // The cache is filled only while cachedSize still holds the sentinel, so later measurements
      // leave the size and time from the first one in place.
      if (PackedPair.same(this.cachedSize, 9223372034707292159L)) {
         this.cachedSize = GeometryHelpers.toSize(placeable.positionOf(0L));
         this.cachedTime = placeable.getTimestamp();
      }

      // Every measure invalidates the layout owner's state, whether or not the cache changed.
      this.node.getLayoutOwner().state.invalidate();
      return placeable;
   }

   // States: 3 for a new stop, 1 for a changed value; a stop marked 2 that keeps its value goes back to 0.
   public final void putStop(StopKey stopState, float value) {
      MeasureNode node = this.node;
      StopTable stops = node.stops;
      if (stops == null) {
         stops = new StopTable();
         node.stops = stops;
      }

      // A negative index means the key is absent, so it is appended as a new stop.
      int index = ArraySearch.indexOf((StopKey[]) stops.keys, stopState);
      if (index < 0) {
         int count = stops.count;
         StopKey[] keys = (StopKey[]) stops.keys;
         // Full arrays double together so keys, values and states stay the same length; for
         // example, count 4 grows all three to 8.
         if (count == keys.length) {
            int capacity = count * 2;
            stops.keys = (StopKey[]) Arrays.copyOf(keys, capacity);
            stops.values = Arrays.copyOf((float[]) stops.values, capacity);
            stops.states = Arrays.copyOf((byte[]) stops.states, capacity);
         }
         ((StopKey[]) stops.keys)[count] = stopState;
         ((byte[]) stops.states)[count] = 3;
         ((float[]) stops.values)[count] = value;
         stops.count++;
         return;
      }

      float[] values = (float[]) stops.values;
      // Exact float comparison decides whether the value is unchanged.
      if (values[index] == value) {
         byte[] states = (byte[]) stops.states;
         if (states[index] == 2) {
            states[index] = 0;
         }
         return;
      }
      values[index] = value;
      ((byte[]) stops.states)[index] = 1;
   }
}
