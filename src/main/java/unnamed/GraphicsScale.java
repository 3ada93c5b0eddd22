/*
 * Layer-properties block driven by two animated values, with the effect picked by discn. Mode 0
 * fades with start and scales with end. Any other mode fades with start and shifts vertically with
 * end.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class GraphicsScale implements Function1<Object, Object> {
    public final AnimatedValue start;

    public final AnimatedValue end;
    public final byte discn;

    public GraphicsScale(AnimatedValue start, AnimatedValue end, byte discn) {
        this.discn = discn;
        this.start = start;
        this.end = end;
    }

    @Override
    public final Object invoke(Object target) {
        byte bit = discn;
        Unit unit = Unit.INSTANCE;
        AnimatedValue end = this.end;
        AnimatedValue start = this.start;
        LayerScope graphics = (LayerScope) target;
        graphics.getClass();

        switch (bit) {
        case 0:
            graphics.setAlpha(((Number) start.getValue()).floatValue());
            graphics
                    .setScaleX(((Number) end.getValue()).floatValue() * 0.2f + 1.0f);
            graphics.setScaleY(graphics.scaleX);
            return unit;

        default: {
            graphics.setAlpha(((Number) start.getValue()).floatValue());
            // The shift is end times 24 density units in pixels. At density 2.75, end 0.5 gives
            // 0.5 × 66 = 33 px.
            float offset = graphics.density.getDensity() * 24.0f;
            graphics
                    .setTranslationY(((Number) end.getValue()).floatValue() * offset);
            return unit;
        }
        }
    }
}
