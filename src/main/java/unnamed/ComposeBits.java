/*
 * Looks up two foundation functions once as method handles and calls them with invokeExact,
 * wrapping each returned Modifier in ka1. The three icons are built from path strings on first
 * request and then cached in volatile fields.
 */
package unnamed;

import java.lang.invoke.MethodHandle;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;

/**
 * Shared Compose hand-ons of the static kotlin helper bags (Checks, ValueChecks, pu0, i81): background, clicks,
 * buttons and the three Material icons the app draws (paths of material-icons-core's Filled.Clear, Filled.Delete,
 * AutoMirrored.Filled.ArrowBack).
 */
final class ComposeBits {
    /**
     * invokeExact needs the call's casts to match this type exactly: receiver Modifier, colour as
     * a primitive long, then Shape.
     */
    private static final MethodHandle BACKGROUND = MaterialShims.handle(androidx.compose.foundation.BackgroundKt.class,
            "background-bw27NRU", Modifier.class, Modifier.class, long.class, Shape.class);
    /**
     * The $default variant ends with an int mask of arguments to default and a trailing Object
     * marker.
     */
    private static final MethodHandle COMBINED_CLICKABLE = MaterialShims.handle(androidx.compose.foundation.ClickableKt.class,
            "combinedClickable-cJG_KMw$default", Modifier.class, Modifier.class, boolean.class, String.class,
            androidx.compose.ui.semantics.Role.class, String.class, kotlin.jvm.functions.Function0.class,
            kotlin.jvm.functions.Function0.class, kotlin.jvm.functions.Function0.class, int.class, Object.class);

    private static volatile nq0 clear;
    private static volatile nq0 delete;
    private static volatile nq0 arrowBack;

    private ComposeBits() {
    }

    // Modifier.background(color, shape)
    static ka1 background(Object modifier, long color, Object shape) {
        try {
            // A null shape falls back to RectangleShape; any other shape is unwrapped to the real
            // Shape.
            Modifier result = (Modifier) BACKGROUND.invokeExact(MaterialShims.modifierOrEmpty(modifier), color,
                    (Shape) (shape == null ? androidx.compose.ui.graphics.RectangleShapeKt.getRectangleShape() : MaterialShims.real(shape, Shape.class)));
            return ka1.of(result);
        } catch (Throwable t) {
            // Every failure, checked or not, goes through MaterialShims.rethrow, whose result is
            // thrown.
            throw MaterialShims.rethrow(t);
        }
    }

    // Modifier.combinedClickable(onLongClick = onLongClick, onClick = onClick), everything else default
    static ka1 combinedClickable(Object modifier, Object onLongClick, Object onClick) {
        try {
            Modifier result = (Modifier) COMBINED_CLICKABLE.invokeExact(MaterialShims.modifierOrEmpty(modifier), true, (String) null,
                    (androidx.compose.ui.semantics.Role) null, (String) null, (kotlin.jvm.functions.Function0) onLongClick,
                    (kotlin.jvm.functions.Function0) null, (kotlin.jvm.functions.Function0) onClick, 1 | 2 | 4 | 8 | 32, (Object) null);
            return ka1.of(result);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    private static nq0 icon(String name, String pathData, boolean autoMirror) {
        // Builds a 24 by 24 viewport; autoMirror, set only for ArrowBack, lets the icon flip in
        // right-to-left layouts.
        mq0 builder = new mq0(name, 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, autoMirror, 96);
        mq0.a(builder, new androidx.compose.ui.graphics.vector.PathParser().pathStringToNodes(pathData, new java.util.ArrayList<>()), new d82(jr.b));
        return builder.b();
    }

    static nq0 clearIcon() {
        // The check is unsynchronized, so two threads may each build an icon; the last write is
        // kept.
        if (clear == null)
            clear = icon("Filled.Clear", "M19,6.41L17.59,5 12,10.59 6.41,5 5,6.41 10.59,12 5,17.59 6.41,19 12,13.41 17.59,19 19,17.59 13.41,12z", false);
        return clear;
    }

    static nq0 deleteIcon() {
        if (delete == null)
            delete = icon("Filled.Delete", "M6,19c0,1.1 0.9,2 2,2h8c1.1,0 2,-0.9 2,-2V7H6v12zM19,4h-3.5l-1,-1h-5l-1,1H5v2h14V4z", false);
        return delete;
    }

    static nq0 arrowBackIcon() {
        if (arrowBack == null)
            arrowBack = icon("AutoMirrored.Filled.ArrowBack", "M20,11H7.83l5.59,-5.59L12,4l-8,8 8,8 1.41,-1.41L7.83,13H20v-2z", true);
        return arrowBack;
    }
}
