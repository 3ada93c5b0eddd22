package unnamed;

import java.io.Closeable;

// R8-merged static holder: kotlin.io.CloseableKt.closeFinally (p) and material3 IconButton without a shape (d).
public final class i81 {
    private i81() {
    }

    // Closes after a use {} block; a close failure is added as suppressed to the block's failure.
    public static void p(Closeable closeable, Throwable cause) {
        kotlin.io.CloseableKt.closeFinally(closeable, cause);
    }

    // IconButton(onClick, modifier, enabled, colors, interactionSource, [shape: R8 dropped it, always default], content)
    @SuppressWarnings("unchecked")
    public static void d(Object onClick, Object modifier, boolean enabled, Object colors, Object interactionSource, Object content,
            Object composer, int changed, int defaults) {
        androidx.compose.material3.IconButtonKt.IconButton((kotlin.jvm.functions.Function0) onClick, MaterialShims.modifier(modifier), enabled,
                (androidx.compose.material3.IconButtonColors) colors,
                (androidx.compose.foundation.interaction.MutableInteractionSource) interactionSource, null, MaterialShims.content2(content),
                MaterialShims.composer(composer), changed, defaults | 32);
    }
}
