package unnamed;

import kotlinx.coroutines.CoroutineScope;

/**
 * Captures the scope, scroll state and transform values from which the icon button's click handler
 * is built.
 */
public final class ScreenContent implements BiInvokable {
	public final CoroutineScope state;
	public final Identity scrollState;
	public final MutableValue width;
	public final MutableValue height;
	public final MutableValue offsetX;
	public final MutableValue offsetY;
	public final MutableValue alpha;
	public final MutableValue scale;
	public final MutableValue rotation;
	public final MutableValue pivotX;
	public final MutableValue pivotY;
	public final MutableValue translationX;
	public final MutableValue translationY;
	public final MutableValue zoom;

	public ScreenContent(
			CoroutineScope state,
			Identity scrollState,
			MutableValue width,
			MutableValue height,
			MutableValue offsetX,
			MutableValue offsetY,
			MutableValue alpha,
			MutableValue scale,
			MutableValue rotation,
			MutableValue pivotX,
			MutableValue pivotY,
			MutableValue translationX,
			MutableValue translationY,
			MutableValue zoom
	) {
		this.state = state;
		this.scrollState = scrollState;
		this.width = width;
		this.height = height;
		this.offsetX = offsetX;
		this.offsetY = offsetY;
		this.alpha = alpha;
		this.scale = scale;
		this.rotation = rotation;
		this.pivotX = pivotX;
		this.pivotY = pivotY;
		this.translationX = translationX;
		this.translationY = translationY;
		this.zoom = zoom;
	}

	@Override
	public final Object invoke(Object $composer, Object $force) {
		Composer composer = (Composer) $composer;
		int changed = (Integer) $force;
		if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
			CoroutineScope state = this.state;
			boolean stateChanged = composer.changedInstance(state);
			Identity scrollState = this.scrollState;
			// Uses | rather than || so changedInstance is called for both inputs on every pass,
			// keeping the composer's calls in a fixed order.
			boolean invalid = stateChanged | composer.changedInstance(scrollState);
			Object action = composer.rememberedValue();
			// the click handler is remembered until its inputs change
			if (invalid || action == ComposerDefaults.EMPTY) {
				ScreenClickHandler handler = new ScreenClickHandler(state, scrollState, width, height, offsetX,
						offsetY, alpha, this.scale, rotation, pivotX, pivotY, translationX, translationY, zoom);
				composer.updateRememberedValue(handler);
				action = handler;
			}
			Checks.iconButton((SocketFactory) action, null, false, null, null, null, ComposableParts.iconContent,
					composer, 805306368, 510);
		} else {
			// When skipped, the icon button from the previous pass stays as it was.
			composer.skipToGroupEnd();
		}
		return Unit.INSTANCE;
	}
}
