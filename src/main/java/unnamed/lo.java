package unnamed;

import androidx.activity.compose.BackHandlerKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.CompositionLocalKt;
import androidx.compose.runtime.ProvidedValue;
import androidx.compose.ui.graphics.RectangleShapeKt;
import kotlin.jvm.functions.Function0;

// R8-merged static holder: foundation-layout Arrangement constants, ui RectangleShape, runtime CompositionLocalProvider and
// activity-compose BackHandler, plus the empty-list item of the app's lists (y).
public final class lo {
    /** Arrangement.Top. */
    public static final vf e = vf.of(Arrangement.INSTANCE.getTop());
    /** Arrangement.Start. */
    public static final tf c = tf.of(Arrangement.INSTANCE.getStart());
    /** RectangleShape. */
    public static final androidx.compose.ui.graphics.Shape O = RectangleShapeKt.getRectangleShape();
    /** LazyListScope.item content shown when a list has nothing in it. */
    public static final ot y = new ot(-1712463541, false, new EmptyListItem());

    private lo() {
    }

    /** BackHandler(enabled, onBack): the system back key calls onBack while enabled. */
    @SuppressWarnings("unchecked")
    public static void a(boolean enabled, Function0 onBack, Object composer, int changed) {
        BackHandlerKt.BackHandler(enabled, onBack, MaterialShims.composer(composer), changed, 0);
    }

    /** CompositionLocalProvider(value, content). */
    public static void c(Object value, Object content, Object composer, int changed) {
        CompositionLocalKt.CompositionLocalProvider((ProvidedValue<?>) ComposerBase.unwrap(value), MaterialShims.content2(content),
                MaterialShims.composer(composer), changed);
    }

    /** Body of {@link #y}: a muted one-line note in place of the list's rows. */
    static final class EmptyListItem implements kotlin.jvm.functions.Function3<Object, Object, Object, Object> {
        @Override
        public Object invoke(Object itemScope, Object composer, Object changed) {
            ql0 c = (ql0) composer;
            if (c.R(((Integer) changed) & 1, (((Integer) changed) & 17) != 16)) {
                mi2.b("Nothing here yet.", xo2.z(ha1.a, 16.0F), nb0.w(c).s, null, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                        c, 54, 0, 262136);
            } else {
                c.U();
            }
            return kotlin.Unit.INSTANCE;
        }
    }
}
