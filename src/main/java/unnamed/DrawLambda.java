/*
 * Single-argument callback for a ScaledLayer. Mode 0 takes a layer event, marks the layer dirty
 * and calls its invalidate callback. Any other mode draws the layer's content through the draw
 * scope's canvas, with the layer's alpha and colorFilter passed to the transform.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DrawLambda implements Function1<Object, Object> {
    public final byte mode;
    public final ScaledLayer owner;

    public DrawLambda(ScaledLayer owner, byte mode) {
        this.mode = mode;
        this.owner = owner;
    }

    @Override
    public final Object invoke(Object receiver) {
        switch (mode) {
            case 0: {
                LayerEvent event = (LayerEvent) receiver;
                ScaledLayer cls = owner;
                cls.dirty = true;
                cls.invalidateCallback.invoke();
                return Unit.instance;
            }

            default: {
                DrawScope drawScope = (DrawScope) receiver;
                ScaledLayer layer = owner;
                DrawBlock painter = layer.content;
                float alpha = layer.alpha;
                float colorFilter = layer.colorFilter;
                TintTypedArray canvas = drawScope.drawContext();
                long size = canvas.size();
                // The canvas is saved and its size captured before drawing. resetAndSeek runs in
                // finally with that size, so it still runs if apply or draw throws.
                canvas.getCanvas().save();

                try {
                    ((LayoutSource) canvas.transform).apply(alpha, colorFilter, 0L);
                    painter.draw(drawScope);
                } finally {
                    ProviderHelpers.resetAndSeek(canvas, size);
                }

                return Unit.instance;
            }
        }
    }
}
