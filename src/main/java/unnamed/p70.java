package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.FlingBehavior;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.foundation.lazy.LazyDslKt;
import androidx.compose.foundation.lazy.LazyListScope;
import androidx.compose.foundation.lazy.LazyListState;
import kotlin.jvm.functions.Function1;

// R8-merged static holder: foundation LazyColumn and Spacer; a caches the app's Filled.Refresh icon (ActionRowContent).
public final class p70 {
    /** Filled.Refresh, built by its first user. */
    public static nq0 a;

    private p70() {
    }

    /**
     * LazyColumn with R8's argument order (changed, default, state, contentPadding, verticalArrangement,
     * horizontalAlignment, content, composer, flingBehavior, modifier, overscrollEffect, reverseLayout); the app's
     * content receives the list scope as p11. userScrollEnabled is always defaulted.
     */
    @SuppressWarnings("unchecked")
    public static void h(int changed, int defaults, Object state, Object contentPadding, Object verticalArrangement,
            Object horizontalAlignment, Function1<Object, Object> content, Object composer, Object flingBehavior, Object modifier,
            Object overscrollEffect, boolean reverseLayout) {
        Function1<LazyListScope, kotlin.Unit> body = scope -> {
            content.invoke(new p11(scope));
            return kotlin.Unit.INSTANCE;
        };
        LazyDslKt.LazyColumn(MaterialShims.modifier(modifier), (LazyListState) state, (PaddingValues) contentPadding, reverseLayout,
                MaterialShims.real(verticalArrangement, Arrangement.Vertical.class),
                MaterialShims.real(horizontalAlignment, androidx.compose.ui.Alignment.Horizontal.class),
                (FlingBehavior) flingBehavior, true, (OverscrollEffect) overscrollEffect, body, MaterialShims.composer(composer),
                changed, defaults);
    }

    /** Spacer(modifier) */
    public static void l(Object composer, Object modifier) {
        SpacerKt.Spacer(MaterialShims.modifierOrEmpty(modifier), MaterialShims.composer(composer), 0);
    }
}
