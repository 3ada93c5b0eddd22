/*
 * Captures every argument of a ComposeWidgets.ToggleButton call. When invoked with a composer, it
 * repeats that call with the same values.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class TerminalContent implements Function2<Object, Object, Object> {
	public final boolean enabled;
	public final SocketFactory action;
	public final Modifier colors;
	public final long duration;
	public final ButtonShape textStyle;
	public final SwitchConfig shape;
	public final Stroke border;
	public final long interval;
	public final float elevation;
	public final ComposableFunction padding;
	/**
	 * The caller's changed flags. The low bit is forced on before updateChangedFlags runs, so 6
	 * becomes 7.
	 */
	private final int changed;

	public TerminalContent(
			boolean enabled,
			SocketFactory action,
			Modifier colors,
			long duration,
			ButtonShape textStyle,
			SwitchConfig shape,
			Stroke border,
			long interval,
			float elevation,
			ComposableFunction padding,
			int changed
	) {
		this.enabled = enabled;
		this.action = action;
		this.colors = colors;
		this.duration = duration;
		this.textStyle = textStyle;
		this.shape = shape;
		this.border = border;
		this.interval = interval;
		this.elevation = elevation;
		this.padding = padding;
		this.changed = changed;
	}

	@Override
	public final Object invoke(Object $composer, Object $force) {
		// Flags are derived from the caller's changed flags; $force is not read.
		int flags = ComposeUtils.updateChangedFlags(changed | 1);
		// Arguments go in constructor order, followed by the composer and the updated flags.
		ComposeWidgets.ToggleButton(enabled, action, colors, duration, textStyle,
				shape, border, interval,
				elevation, padding,
				(Composer) $composer, flags);
		return Unit.INSTANCE;
	}
}
