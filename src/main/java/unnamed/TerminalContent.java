package unnamed;

/**
 * Holds every ToggleButton argument so the call can be replayed with the same values.
 */
public final class TerminalContent implements BiInvokable {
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
	}

	@Override
	public final Object invoke(Object $composer, Object $force) {
		// Flags are always derived from the constant 49; $force is not read.
		int flags = androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(49);
		// The toggle-like composable is material3's selectable Surface; R8 dropped its enabled
		// (always true) and shadowElevation and interactionSource (always defaulted, mask 0x500).
		try {
			SELECTABLE_SURFACE.invoke(enabled, (kotlin.jvm.functions.Function0) (Object) action, (androidx.compose.ui.Modifier) colors, true,
					(androidx.compose.ui.graphics.Shape) ka1.unwrap(textStyle), duration, interval, elevation, 0f,
					(androidx.compose.foundation.BorderStroke) ka1.unwrap(border), null, ql0.content2(padding),
					((ql0) $composer).real, flags & 1, 0, 0x500);
		} catch (RuntimeException | Error e) {
			throw e;
		} catch (Throwable e) {
			throw new IllegalStateException(e);
		}
		return Unit.INSTANCE;
	}

	private static final java.lang.invoke.MethodHandle SELECTABLE_SURFACE;

	static {
		try {
			SELECTABLE_SURFACE = java.lang.invoke.MethodHandles.publicLookup().findStatic(androidx.compose.material3.SurfaceKt.class, "Surface-d85dljk",
					java.lang.invoke.MethodType.methodType(void.class, boolean.class, kotlin.jvm.functions.Function0.class, androidx.compose.ui.Modifier.class,
							boolean.class, androidx.compose.ui.graphics.Shape.class, long.class, long.class, float.class, float.class,
							androidx.compose.foundation.BorderStroke.class, androidx.compose.foundation.interaction.MutableInteractionSource.class,
							kotlin.jvm.functions.Function2.class, androidx.compose.runtime.Composer.class, int.class, int.class, int.class));
		} catch (ReflectiveOperationException e) {
			throw new LinkageError("Surface", e);
		}
	}
}
