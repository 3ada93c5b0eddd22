/*
 * Draw callback that runs b60.L with the stored block and onComplete only when condition yields
 * true, and draws mirrored left-to-right when animated is set.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ConditionalAction implements Function1<Object, Object> {
    public final jk0 condition;
    public final boolean animated;
    public final d8 block;
    public final mk onComplete;

    public ConditionalAction(jk0 condition, boolean animated, d8 block, mk onComplete) {
        this.condition = condition;
        this.animated = animated;
        this.block = block;
        this.onComplete = onComplete;
    }

    @Override
    public final Object invoke(Object obj) {
        kz0 scope = (kz0) obj;
        scope.a();
        go drawScope = scope.a;
        // The condition is read on every invocation, so a false result skips drawing for this call
        // only.
        boolean enabled = (Boolean) this.condition.a();
        if (!enabled) {
            return co2.a;
        }
        // The value from drawContext.w() is saved before the flip and handed to l82.v in finally,
        // so this step happens even if drawing throws.
        if (this.animated) {
            long size = drawScope.a0();
            lf drawContext = drawScope.b;
            long previousSize = drawContext.w();
            drawContext.h().l();

            try {
                // Mirror horizontally before drawing
                ((yd2) drawContext.a).H(-1.0F, 1.0F, size);
                b60.L(scope, this.block, this.onComplete);
            } finally {
                l82.v(drawContext, previousSize);
            }
            return co2.a;
        }
        b60.L(scope, this.block, this.onComplete);
        return co2.a;
    }
}
