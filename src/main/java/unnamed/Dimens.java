/*
 * Gathers small helpers the screens share. The nine label fields are composable lambdas built once
 * when the class loads, each wrapping one MenuActionFunction case, and a settings button draws one
 * as its content. Each padding variant ends in the two-value or four-value $default call on
 * PaddingKt, or in AppContent.padding for one value, and wraps the resulting Modifier in ka1. The
 * folder icon is built on first use and kept in a static field.
 */
package unnamed;

import androidx.compose.ui.Modifier;

/**
 * Static helper bag R8 merged: padding modifiers (thin hand-ons to foundation-layout's
 * PaddingKt, returning ka1), kotlin Result.success, a folder icon, and the label contents of
 * several settings buttons (MenuActionFunction cases).
 */
public final class Dimens {
    public static final ot headerFirstLabel = new ot(-1441290211, true, new MenuActionFunction((byte) 14));
    public static final ot headerSecondLabel = new ot(1270813534, true, new MenuActionFunction((byte) 15));
    public static final ot recordingPickLabel = new ot(-1209434179, true, new MenuActionFunction((byte) 16));
    public static final ot recordingClearLabel = new ot(-1996290980, true, new MenuActionFunction((byte) 17));
    public static final ot textSizeDownLabel = new ot(1533315869, true, new MenuActionFunction((byte) 18));
    public static final ot textSizeUpLabel = new ot(-1448495106, true, new MenuActionFunction((byte) 19));
    public static final ot fontImportLabel = new ot(2089316543, true, new MenuActionFunction((byte) 20));
    public static final ot coloursImportLabel = new ot(-702318208, true, new MenuActionFunction((byte) 21));
    public static final ot extraKeysEditLabel = new ot(795120065, true, new MenuActionFunction((byte) 22));

    private static nq0 folderIcon;

    private Dimens() {
    }

    /** padding(horizontal, vertical) with $default mask (1 horizontal, 2 vertical left at 0). */
    public static ka1 padding(Object modifier, float horizontal, float vertical, int mask) {
        // The values go with the mask to AppContent.call, under the name of PaddingKt's $default
        // variant. A set mask bit makes that side fall back to its default.
        return ka1.of((Modifier) AppContent.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-VpY3zN4$default",
                modifier, horizontal, vertical, mask, null));
    }

    /** padding(start, top, end, bottom) with $default mask (1 start, 2 top, 4 end, 8 bottom left at 0). */
    public static ka1 padding(Object modifier, float start, float top, float end, float bottom, int mask) {
        // Example: start 16, top 8, end 16, bottom 8 with mask 10 (2+8) drops top and bottom to 0,
        // so only start and end are padded by 16.
        return ka1.of((Modifier) AppContent.call(androidx.compose.foundation.layout.PaddingKt.class, "padding-qDBjuR0$default",
                modifier, start, top, end, bottom, mask, null));
    }

    /**
     * Same as the six-argument padding, under another name.
     */
    public static ka1 paddingEach(Object modifier, float start, float top, float end, float bottom, int mask) {
        return padding(modifier, start, top, end, bottom, mask);
    }

    /**
     * Same as the two-value padding, under another name.
     */
    public static ka1 withPadding(Object modifier, float horizontal, float vertical, int mask) {
        return padding(modifier, horizontal, vertical, mask);
    }

    /** padding(all) */
    public static ka1 paddingAll(Object modifier, float all) {
        return ka1.of(AppContent.padding((Modifier) modifier, all));
    }

    /**
     * Another name for paddingAll: the same space on every side.
     */
    public static ka1 spacing(Object modifier, float all) {
        return paddingAll(modifier, all);
    }

    /** padding(PaddingValues): the Scaffold's inner padding. */
    public static ka1 paddingValues(Object modifier, Object padding) {
        return ka1.of(androidx.compose.foundation.layout.PaddingKt.padding((Modifier) modifier,
                (androidx.compose.foundation.layout.PaddingValues) padding));
    }

    /** kotlin.Result.success(value): a successful Result is the value itself. */
    public static Object success(Object value) {
        return value;
    }

    /** Icons.Filled.Folder */
    public static nq0 p() {
        nq0 icon = folderIcon;
        // The vector is built once and stored in folderIcon, so later calls return that same
        // object.
        if (icon == null) {
            mq0 builder = new mq0("Filled.Folder", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
            mq0.a(builder, androidx.compose.ui.graphics.vector.VectorKt.addPathNodes(
                    "M10,4H4c-1.1,0 -1.99,0.9 -1.99,2L2,18c0,1.1 0.9,2 2,2h16c1.1,0 2,-0.9 2,-2V8c0,-1.1 -0.9,-2 -2,-2h-8l-2,-2z"),
                    new d82(jr.b));
            icon = builder.b();
            folderIcon = icon;
        }
        return icon;
    }

    /** kotlin's InputStream.readBytes(). */
    public static byte[] readBytes(java.io.InputStream stream) throws java.io.IOException {
        // Reads to the end of the stream; closing the stream stays with the caller.
        return kotlin.io.ByteStreamsKt.readBytes(stream);
    }
}
