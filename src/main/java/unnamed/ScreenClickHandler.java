package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * ScreenContent's remembered reset button handler: puts the view's twelve transform values back to neutral
 * (no offset, rotation or translation; full alpha, scale and zoom; centred pivot; size not yet measured).
 */
public final class ScreenClickHandler implements SocketFactory {
    public final CoroutineScope scope;
    public final Identity scrollState;
    public final MutableValue[] values;

    public ScreenClickHandler(CoroutineScope scope, Identity scrollState, MutableValue width, MutableValue height,
                              MutableValue offsetX, MutableValue offsetY, MutableValue alpha, MutableValue scale,
                              MutableValue rotation, MutableValue pivotX, MutableValue pivotY, MutableValue translationX,
                              MutableValue translationY, MutableValue zoom) {
        this.scope = scope;
        this.scrollState = scrollState;
        this.values = new MutableValue[]{width, height, offsetX, offsetY, alpha, scale, rotation, pivotX, pivotY,
                translationX, translationY, zoom};
    }

    @Override
    public Object invoke() {
        // Same order as the constructor; null leaves the size to the next measure.
        Object[] neutral = {null, null, 0f, 0f, 1f, 1f, 0f, 0.5f, 0.5f, 0f, 0f, 1f};
        for (int i = 0; i < values.length; i++) {
            values[i].setValue(neutral[i]);
        }
        return kotlin.Unit.INSTANCE;
    }
}
