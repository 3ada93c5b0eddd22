package unnamed;

import android.content.Context;
import kotlin.jvm.functions.Function1;

// R8-merged static holder: runtime ComposableLambdaKt.rememberComposableLambda and ui AndroidView.
@SuppressWarnings({"unchecked", "rawtypes"})
public final class t42 {
    /** kotlinx.serialization's EMPTY_SERIALIZER_ARRAY (typeParametersSerializers of the $$serializers). */
    public static final ax0[] O = new ax0[0];

    private t42() {
    }

    /** rememberComposableLambda(key, tracked = true, block): the app block behind a real composable lambda. */
    public static ot C(int key, Object block, Object composer) {
        return ComposableFunction.remember(key, block, composer);
    }

    /** AndroidView(factory, modifier, update) */
    public static void a(Object factory, Object modifier, Object update, Object composer, int changed) {
        androidx.compose.ui.viewinterop.AndroidView_androidKt.AndroidView((Function1<? super Context, ? extends android.view.View>) factory,
                (androidx.compose.ui.Modifier) ka1.unwrap(modifier), (Function1) update, ((ComposerBase) composer).real, changed, 0);
        ((ComposerBase) composer).sync();
    }
}
