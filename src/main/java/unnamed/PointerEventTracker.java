/*
 * Converts Android MotionEvents into batches of PointerInputData. Each platform pointer id gets a
 * stable long id that persists across events until the pointer lifts or leaves the event. process
 * drives the work in order: it resets on cancel or outside, clears the maps when tool type or
 * source changes, and registers new pointers. It then builds either one synthesized pointer for
 * classified touchpad gestures or one entry per pointer, and finally prunes ids no longer present.
 * pointerIds, stylusPointers, suppressed, classified and rawOrigin carry over between calls, so
 * events must be fed in order.
 */
package unnamed;

import android.os.Build;
import android.util.SparseBooleanArray;
import android.util.SparseLongArray;
import android.view.InputDevice;
import android.view.MotionEvent;

import java.util.ArrayList;

public final class PointerEventTracker {
    public final SparseLongArray pointerIds = new SparseLongArray();
    public final SparseBooleanArray stylusPointers = new SparseBooleanArray();
    public final ArrayList<PointerInputData> results = new ArrayList<>();
    public final StreamBuffer buffer = new StreamBuffer();

    public int lastToolType = -1;
    public int lastSource = -1;
    public long nextId;
    public Vec2Packed rawOrigin;

    public boolean suppressed;
    public boolean classified;

    public final PointerInputBatch process(MotionEvent event, ConversionParams params) {
        int action = event.getActionMasked();
        // ACTION_CANCEL (3) or ACTION_OUTSIDE (4) wipes all tracking state and yields no batch.
        if (action == 3 || action == 4) {
            this.pointerIds.clear();
            this.stylusPointers.clear();
            this.suppressed = false;
            this.classified = false;
            this.rawOrigin = null;
            return null;
        }

        // resetOnToolChange may clear the maps, so it runs before trackPointers assigns ids for
        // this event.
        resetOnToolChange(event);
        trackPointers(event);

        boolean isHover = action == 9 || action == 7 || action == 10;
        boolean isScroll = action == 8;

        if (isHover) {
            // Hover pointers are flagged in stylusPointers. This keeps removeStalePointers from
            // dropping their id on a lift, and sets isEraser in buildPointer.
            this.stylusPointers.put(event.getPointerId(event.getActionIndex()), true);
        }

        // liftedIndex is the pointer leaving on ACTION_UP (index 0) or ACTION_POINTER_UP (the
        // action index), and -1 for any other action. That pointer is built with the synthesize
        // flag off.
        int liftedIndex = action == 1 ? 0 : action == 6 ? event.getActionIndex() : -1;
        this.results.clear();

        // On ACTION_DOWN, suppressed is set by a classification of 3 or 5 on API 34+, or by a
        // buttonless event from a mouse or touchpad source. suppressed stays set until ACTION_UP
        // or a reset.
        if (event.getActionMasked() == 0) {
            boolean isStylus = false;
            if (Build.VERSION.SDK_INT >= 34) {
                int classification = event.getClassification();
                if (classification == 3 || classification == 5) {
                    isStylus = true;
                }
            }

            boolean isMouse = event.getButtonState() == 0 &&
                    (event.isFromSource(InputDevice.SOURCE_MOUSE) || event.isFromSource(InputDevice.SOURCE_TOUCHPAD));

            if (isStylus || isMouse) {
                this.suppressed = true;
            }
        }

        boolean isTouchpad = Build.VERSION.SDK_INT >= 34 &&
                (event.getClassification() == 3 || event.getClassification() == 5);

        if (isTouchpad) {
            long rawIbl;
            // A classification-5 event with a single pointer yields no batch; only pruning runs.
            // If that event is ACTION_UP, the gesture state also resets.
            if (event.getClassification() == 5 && event.getPointerCount() == 1) {
                if (event.getActionMasked() == 1) {
                    this.suppressed = false;
                    this.classified = false;
                    this.rawOrigin = null;
                }
                removeStalePointers(event);
                return null;
            }

            this.classified = true;
            // rawOrigin is set to the first pointer on ACTION_DOWN. When a second pointer joins a
            // classification-5 gesture, it moves to their midpoint; for example, x 100 and 300
            // give 200. Synthesized pointers report this origin as their position until it resets.
            if (event.getActionMasked() == 0) {
                float x = PointerMath.firstX(event);
                float y = PointerMath.firstY(event);
                // Packs x's raw bits into the high 32 bits and y's into the low 32; masking y
                // stops sign extension from overwriting x. For example, x = 1.0f (0x3F800000) and
                // y = 2.0f (0x40000000) give 0x3F80000040000000.
                rawIbl = (((long) Float.floatToRawIntBits(x)) << 32) | (Float.floatToRawIntBits(y) & 0xFFFFFFFFL);
                this.rawOrigin = new Vec2Packed(rawIbl);
            } else if (event.getActionMasked() == 5 && event.getClassification() == 5 && event.getPointerCount() == 2) {
                float x1 = PointerMath.firstX(event);
                float x2 = PointerMath.secondX(event);
                float midX = (x1 + x2) / 2.0f;
                float y1 = PointerMath.firstY(event);
                float y2 = PointerMath.secondY(event);
                float midY = (y1 + y2) / 2.0f;
                rawIbl = (((long) Float.floatToRawIntBits(midX)) << 32) | (Float.floatToRawIntBits(midY) & 0xFFFFFFFFL);
                this.rawOrigin = new Vec2Packed(rawIbl);
            }

            // Classified touchpad events report a single pointer built from index 0 with the
            // synthesize flag off, regardless of pointer count.
            PointerInputData synthesized = buildPointer(params, event, this.rawOrigin, 0, false);
            this.results.add(synthesized);
        } else {
            this.classified = false;
            int pointerCount = event.getPointerCount();
            for (int i = 0; i < pointerCount; i++) {
                // The flag is false for hover events, for the lifting pointer, and for a scroll
                // with no buttons held. For example, a buttonless ACTION_SCROLL gives false for
                // every pointer.
                boolean synthesizeScroll = !isHover && i != liftedIndex && (!isScroll || event.getButtonState() != 0);
                PointerInputData pointer = buildPointer(params, event, null, i, synthesizeScroll);
                this.results.add(pointer);
            }
        }

        if (event.getActionMasked() == 1) {
            this.suppressed = false;
            this.classified = false;
            this.rawOrigin = null;
        }

        // Pruning runs after building, so a lifting pointer still uses its id in this batch.
        removeStalePointers(event);

        return new PointerInputBatch(this.results, event, (byte) 28, false);
    }

    /**
     * Assigns the next id to a pointer not yet mapped: the acting pointer on ACTION_DOWN or
     * POINTER_DOWN, or pointer 0 on HOVER_ENTER. Other actions return at once. An already mapped
     * pointer keeps its id, so a repeated down does not renumber it.
     */
    public final void trackPointers(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != 0 && action != 5) {
            if (action != 9) {
                return;
            }
            int pointerId = event.getPointerId(0);
            if (this.pointerIds.indexOfKey(pointerId) < 0) {
                SparseLongArray ids = this.pointerIds;
                long newId = this.nextId;
                this.nextId = 1 + newId;
                ids.put(pointerId, newId);
            }
        } else {
            int actionIndex = event.getActionIndex();
            int pointerId = event.getPointerId(actionIndex);
            if (this.pointerIds.indexOfKey(pointerId) < 0) {
                SparseLongArray ids = this.pointerIds;
                long newId = this.nextId;
                this.nextId = 1 + newId;
                ids.put(pointerId, newId);
                // Tool type 3 (mouse) marks the pointer in stylusPointers when it is first mapped.
                if (event.getToolType(actionIndex) == 3) {
                    this.stylusPointers.put(pointerId, true);
                }
            }
        }
    }

    /**
     * Only single-pointer events are checked. A change of tool type or source clears both maps.
     * nextId keeps counting, so new ids do not reuse earlier values.
     */
    public final void resetOnToolChange(MotionEvent event) {
        if (event.getPointerCount() == 1) {
            int toolType = event.getToolType(0);
            int source = event.getSource();
            if (toolType != this.lastToolType || source != this.lastSource) {
                this.lastToolType = toolType;
                this.lastSource = source;
                this.stylusPointers.clear();
                this.pointerIds.clear();
            }
        }
    }

    /**
     * On a lift, the lifting pointer's id is dropped unless it is flagged in stylusPointers. Then,
     * if more ids are mapped than the event has pointers, every mapped id absent from the event is
     * removed. Iterating from the end keeps removeAt indices valid while removing.
     */
    public final void removeStalePointers(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == 1 || action == 6) {
            int pointerId = event.getPointerId(event.getActionIndex());
            if (!this.stylusPointers.get(pointerId, false)) {
                this.pointerIds.delete(pointerId);
                this.stylusPointers.delete(pointerId);
            }
        }
        if (this.pointerIds.size() > event.getPointerCount()) {
            for (int i = this.pointerIds.size() - 1; -1 < i; i--) {
                int keyAt = this.pointerIds.keyAt(i);
                boolean found = false;
                int pointerCount = event.getPointerCount();
                for (int i2 = 0; i2 < pointerCount; i2++) {
                    if (event.getPointerId(i2) == keyAt) {
                        found = true;
                    }
                }
                if (!found) {
                    this.pointerIds.removeAt(i);
                    this.stylusPointers.delete(keyAt);
                }
            }
        }
    }

    public final PointerInputData buildPointer(ConversionParams params, MotionEvent event, Vec2Packed overrideRaw, int actionIndex, boolean shouldSynthesizeScroll) {
        int pointerId = event.getPointerId(actionIndex);
        // Ids are normally assigned in trackPointers. This fallback maps a pointer first seen on
        // another action, such as a move.
        int idx = this.pointerIds.indexOfKey(pointerId);
        long uniqueId;
        if (idx >= 0) {
            uniqueId = this.pointerIds.valueAt(idx);
        } else {
            SparseLongArray ids = this.pointerIds;
            uniqueId = this.nextId;
            this.nextId = uniqueId + 1;
            ids.put(pointerId, uniqueId);
        }

        float pressure = event.getPressure(actionIndex);
        float rawX = event.getX(actionIndex);
        float rawY = event.getY(actionIndex);
        long positionRaw = (((long) Float.floatToRawIntBits(rawX)) << 32) | (Float.floatToRawIntBits(rawY) & 0xFFFFFFFFL);

        long pos;
        long localPos;
        // Index 0 uses the screen position from getRawX/getRawY unless an override origin is
        // given, and maps it through params for the local position. Other indices need the indexed
        // raw getters, available from API 29. Below API 29 the event position is kept as the local
        // value and mapped with mapPosition instead.
        if (actionIndex == 0) {
            long posRaw;
            if (overrideRaw != null) {
                posRaw = overrideRaw.packed;
            } else {
                float rawXRaw = event.getRawX();
                float rawYRaw = event.getRawY();
                posRaw = (((long) Float.floatToRawIntBits(rawXRaw)) << 32) | (Float.floatToRawIntBits(rawYRaw) & 0xFFFFFFFFL);
            }
            pos = posRaw;
            localPos = params.mapOrigin(posRaw);
        } else {
            if (Build.VERSION.SDK_INT >= 29) {
                long posRaw;
                if (overrideRaw != null) {
                    posRaw = overrideRaw.packed;
                } else {
                    float rawXRaw = event.getRawX(actionIndex);
                    float rawYRaw = event.getRawY(actionIndex);
                    posRaw = (((long) Float.floatToRawIntBits(rawXRaw)) << 32) | (Float.floatToRawIntBits(rawYRaw) & 0xFFFFFFFFL);
                }
                pos = posRaw;
                localPos = params.mapOrigin(posRaw);
            } else {
                pos = params.mapPosition(positionRaw);
                localPos = positionRaw;
            }
        }

        int toolType = event.getToolType(actionIndex);
        int type;
        // Tool types map as follows: unknown 0, finger 1 or 2, stylus 3, mouse 2, eraser 4,
        // anything else 0.
        if (toolType == 0) {
            type = 0;
        } else if (toolType == 1) {
            // A finger from a mouse or touchpad source counts as a mouse pointer
            if (!event.isFromSource(InputDevice.SOURCE_MOUSE) && !event.isFromSource(InputDevice.SOURCE_TOUCHPAD)
                    || this.suppressed && !this.classified) {
                type = 1;
            } else {
                type = 2;
            }
        } else if (toolType == 2) {
            type = 3;
        } else if (toolType == 3) {
            type = 2;
        } else if (toolType != 4) {
            type = 0;
        } else {
            type = 4;
        }

        int historicalSize = event.getHistorySize();
        ArrayList<HistoricalSample> historicals = new ArrayList<>(historicalSize);
        for (int i = 0; i < historicalSize; i++) {
            float histX = event.getHistoricalX(actionIndex, i);
            float histY = event.getHistoricalY(actionIndex, i);
            int xBits = Float.floatToRawIntBits(histX);
            int yBits = Float.floatToRawIntBits(histY);
            // Samples with an infinite or NaN coordinate are skipped
            if ((xBits & 0x7fffffff) >= 2139095040 || (yBits & 0x7fffffff) >= 2139095040) {
                continue;
            }

            long histPositionRaw = ((((long) xBits) << 32) | (yBits & 0xFFFFFFFFL));
            long historicalTime = event.getHistoricalEventTime(i);

            float scale = event.getHistoricalAxisValue(52, actionIndex, i);
            // A non-positive scale reading, including 0 when the axis carries no value, becomes
            // 1.0.
            float effectiveScale = scale > 0.0f ? scale : 1.0f;

            long histPan = 0L;
            // Historical pan is read only for classification 3 on API 29+; otherwise it stays 0.
            if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
                float panX = event.getHistoricalAxisValue(50, actionIndex, i);
                float panY = event.getHistoricalAxisValue(51, actionIndex, i);
                int panXBits = Float.floatToRawIntBits(panX);
                int panYBits = Float.floatToRawIntBits(panY);
                histPan = (((long) panXBits) << 32) | (panYBits & 0xFFFFFFFFL);
            }

            HistoricalSample sample = new HistoricalSample(historicalTime, histPositionRaw, effectiveScale, histPan, histPositionRaw);
            historicals.add(sample);
        }

        long scrollDelta = 0L;
        if (event.getActionMasked() == 8) {
            float hscroll = event.getAxisValue(MotionEvent.AXIS_HSCROLL);
            float vscroll = event.getAxisValue(MotionEvent.AXIS_VSCROLL);
            // Vertical scroll is negated before packing. For example, vscroll 1.0 and hscroll 0
            // pack as x 0.0f, y -1.0f.
            float scrollY = 0.0f + (-vscroll);
            scrollDelta = (((long) Float.floatToRawIntBits(hscroll)) << 32) | (Float.floatToRawIntBits(scrollY) & 0xFFFFFFFFL);
        }

        float finalScale = 1.0f;
        // The current scale follows the same positive-only rule as history, but only for
        // classification 5.
        if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 5) {
            float scale = event.getAxisValue(52, actionIndex);
            if (scale > 0.0f) finalScale = scale;
        }

        long finalPan = 0L;
        if (Build.VERSION.SDK_INT >= 29 && event.getClassification() == 3) {
            float panX = event.getAxisValue(50, actionIndex);
            float panY = event.getAxisValue(51, actionIndex);
            int panXBits = Float.floatToRawIntBits(panX);
            int panYBits = Float.floatToRawIntBits(panY);
            finalPan = (((long) panXBits) << 32) | (panYBits & 0xFFFFFFFFL);
        }

        // isEraser is true for pointers flagged in stylusPointers, whether by mouse tool type or
        // by hovering.
        boolean isEraser = this.stylusPointers.get(event.getPointerId(actionIndex), false);
        long time = event.getEventTime();

        return new PointerInputData(
                uniqueId,
                time,
                pos,
                localPos,
                shouldSynthesizeScroll,
                pressure,
                type,
                isEraser,
                historicals,
                scrollDelta,
                finalScale,
                finalPan,
                positionRaw
        );
    }
}
