/*
 * Draws up to five arc segments on a b60 scope from four state values compared against 0 and 1,
 * alternating startColor and endColor, with a gap from getOffset between segments. invoke computes
 * the gap once but reads the states again for each comparison. Every ArcDrawer.drawArc call gets
 * the same low-half float of d() and the direction flag.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class RangeArcFunction implements Function1<Object, Object> {

    public final boolean clockwise;

    public final float baseOffset;

    public final long startColor;

    public final long endColor;

    public final k92 startAngle;

    public final k92 sweepEnd;

    public final k92 sweepStart;

    public final k92 sweepStop;

    /**
     * Any non-zero int for clockwise means true. The ValueState arguments are stored in k92
     * fields, so ValueState must be assignable to k92.
     */
    public RangeArcFunction(int clockwise, float baseOffset, ValueState startAngle, long startColor, ValueState sweepEnd, long endColor, ValueState sweepStart, ValueState sweepStop) {
        this.clockwise = clockwise != 0;
        this.baseOffset = baseOffset;
        this.startAngle = startAngle;
        this.startColor = startColor;
        this.sweepEnd = sweepEnd;
        this.endColor = endColor;
        this.sweepStart = sweepStart;
        this.sweepStop = sweepStop;
    }

    @Override
    public final Object invoke(Object obj) {
        b60 drawScope = (b60) obj;
        // The low 32 bits of d(), reinterpreted as a float, are passed unchanged to every drawArc
        // call.
        float requireDp = Float.intBitsToFloat((int) (drawScope.d() & 4294967295L));
        int clockwiseFlag = this.clockwise ? 1 : 0;
        float offset = getOffset(drawScope);
        // First segment, in startColor, runs from startAngle plus the gap up to 1. It is drawn
        // only if more than a gap remains below 1. When startAngle is 0 or less it starts at 0
        // with no gap. Example: startAngle 0.5 and offset 0.1 give 0.6 to 1.0.
        if (((Number) this.startAngle.getValue()).floatValue() < 1.0f - offset) {
            ArcDrawer.drawArc(drawScope, ((Number) this.startAngle.getValue()).floatValue() > 0.0f ? ((Number) this.startAngle.getValue()).floatValue() + offset : 0.0f, 1.0f, this.startColor, requireDp, clockwiseFlag);
        }
        // Second segment, in endColor, runs between sweepEnd and startAngle, and is skipped unless
        // startAngle is greater than sweepEnd.
        if (((Number) this.startAngle.getValue()).floatValue() - ((Number) this.sweepEnd.getValue()).floatValue() > 0.0f) {
            ArcDrawer.drawArc(drawScope, ((Number) this.startAngle.getValue()).floatValue(), ((Number) this.sweepEnd.getValue()).floatValue(), this.endColor, requireDp, clockwiseFlag);
        }
        // Third segment, in startColor, runs from sweepStart plus the gap to sweepEnd minus the
        // gap, dropping the gap at an end that sits at 0 or at 1 or above. Example: sweepStart
        // 0.2, sweepEnd 0.7 and offset 0.1 give 0.3 to 0.6.
        if (((Number) this.sweepEnd.getValue()).floatValue() > offset) {
            ArcDrawer.drawArc(drawScope, ((Number) this.sweepStart.getValue()).floatValue() > 0.0f ? ((Number) this.sweepStart.getValue()).floatValue() + offset : 0.0f, ((Number) this.sweepEnd.getValue()).floatValue() < 1.0f ? ((Number) this.sweepEnd.getValue()).floatValue() - offset : 1.0f, this.startColor, requireDp, clockwiseFlag);
        }
        // Fourth segment, in endColor, runs between sweepStop and sweepStart, and only when
        // sweepStart is the larger.
        if (((Number) this.sweepStart.getValue()).floatValue() - ((Number) this.sweepStop.getValue()).floatValue() > 0.0f) {
            ArcDrawer.drawArc(drawScope, ((Number) this.sweepStart.getValue()).floatValue(), ((Number) this.sweepStop.getValue()).floatValue(), this.endColor, requireDp, clockwiseFlag);
        }
        // Last segment, in startColor, runs from 0 to sweepStop minus the gap; it needs sweepStop
        // beyond one gap.
        if (((Number) this.sweepStop.getValue()).floatValue() > offset) {
            ArcDrawer.drawArc(drawScope, 0.0f, ((Number) this.sweepStop.getValue()).floatValue() < 1.0f ? ((Number) this.sweepStop.getValue()).floatValue() - offset : 1.0f, this.startColor, requireDp, clockwiseFlag);
            return co2.a;
        }
        return co2.a;
    }

    // Gap between segments as a fraction of the width; when clockwise and not wider than tall, the height is added first.
    private float getOffset(b60 drawScope) {
        // Example: baseOffset 8 with A0 of the high-half value giving 200 yields 0.04. When
        // clockwise and A0 of the low half gives 50, the result is (8 + 50) / 200 = 0.29.
        if (!this.clockwise || Float.intBitsToFloat((int) (4294967295L & drawScope.d())) > Float.intBitsToFloat((int) (drawScope.d() >> 32))) {
            return this.baseOffset / drawScope.A0(Float.intBitsToFloat((int) (drawScope.d() >> 32)));
        }
        return (this.baseOffset + drawScope.A0(Float.intBitsToFloat((int) (drawScope.d() & 4294967295L)))) / drawScope.A0(Float.intBitsToFloat((int) (drawScope.d() >> 32)));
    }
}
