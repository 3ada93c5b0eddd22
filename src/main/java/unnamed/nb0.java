package unnamed;

import androidx.compose.foundation.OverscrollEffect;
import androidx.compose.foundation.gestures.TargetedFlingBehavior;
import androidx.compose.foundation.gestures.snapping.SnapPosition;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.pager.PageSize;
import androidx.compose.foundation.pager.PagerKt;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.material3.MaterialTheme;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection;
import java.lang.invoke.MethodHandle;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.StateFlow;

// R8-merged static holder: runtime collectAsState, MaterialTheme.colorScheme, foundation HorizontalPager and the
// material Filled.MoreVert icon; c is the cache of the app's Filled.Search icon (ActionRowContent builds it).
public final class nb0 {
    private static final MethodHandle PAGER = MaterialShims.handle(PagerKt.class, "HorizontalPager--8jOkeI", void.class,
            PagerState.class, Modifier.class, PaddingValues.class, PageSize.class, int.class, float.class,
            androidx.compose.ui.Alignment.Vertical.class, TargetedFlingBehavior.class, boolean.class, boolean.class,
            Function1.class, NestedScrollConnection.class, SnapPosition.class, OverscrollEffect.class, Function4.class,
            androidx.compose.runtime.Composer.class, int.class, int.class, int.class);

    /** Filled.Search, built by its first user. */
    public static nq0 c;
    private static nq0 moreVert;

    private nb0() {
    }

    /** stateFlow.collectAsState(): the flow's value as composition state. */
    public static MutableValue q(Object stateFlow, Object composer) {
        return MutableValue.of(SnapshotStateKt.collectAsState(MaterialShims.real(stateFlow, StateFlow.class),
                EmptyCoroutineContext.INSTANCE, MaterialShims.composer(composer), 0, 1));
    }

    /** flow.collectAsState(initial) with the caller's $changed and $default (bit 1: context left default). */
    public static MutableValue p(Object flow, Object initial, Object composer, int changed, int defaults) {
        return MutableValue.of(SnapshotStateKt.collectAsState(MaterialShims.real(flow, Flow.class), initial,
                EmptyCoroutineContext.INSTANCE, MaterialShims.composer(composer), changed, defaults));
    }

    /** MaterialTheme.colorScheme */
    public static or w(Object composer) {
        return or.of(MaterialTheme.INSTANCE.getColorScheme(MaterialShims.composer(composer), 6));
    }

    /**
     * HorizontalPager(state, modifier, beyondViewportPageCount, reverseLayout, pageContent): R8 kept the arguments that
     * are not always defaulted; the rest (content padding, page size and spacing, alignment, fling, user scroll, key,
     * nested scroll, snap position, overscroll) are put back as defaults.
     */
    public static void d(Object state, Object modifier, Object contentPadding, Object pageSize, int beyondViewportPageCount,
            Object verticalAlignment, Object flingBehavior, boolean reverseLayout, Object key, Object nestedScroll,
            Object snapPosition, Object pageContent, Object composer, int changed) {
        int defaults = (1 << 2) | (1 << 3) | (1 << 5) | (1 << 6) | (1 << 7) | (1 << 8) | (1 << 10) | (1 << 11) | (1 << 12) | (1 << 13);
        try {
            PAGER.invokeExact((PagerState) state, MaterialShims.modifier(modifier), (PaddingValues) null, (PageSize) null,
                    beyondViewportPageCount, 0.0F, (androidx.compose.ui.Alignment.Vertical) null, (TargetedFlingBehavior) null,
                    true, reverseLayout, (Function1) null, (NestedScrollConnection) null, (SnapPosition) null,
                    (OverscrollEffect) null, MaterialShims.content4(pageContent), MaterialShims.composer(composer), changed, 0,
                    defaults);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    /** Icons.Filled.MoreVert */
    public static nq0 B() {
        if (moreVert == null) {
            moreVert = nq0.of(MaterialShims.filledIcon("Filled.MoreVert", "M12,8c1.1,0 2,-0.9 2,-2s-0.9,-2 -2,-2 -2,0.9 -2,2 0.9,2 2,2z"
                    + "M12,10c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z"
                    + "M12,16c-1.1,0 -2,0.9 -2,2s0.9,2 2,2 2,-0.9 2,-2 -0.9,-2 -2,-2z"));
        }
        return moreVert;
    }
}
