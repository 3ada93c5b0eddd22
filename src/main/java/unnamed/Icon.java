package unnamed;

// The app's empty-state picture: the Whelk launcher icon drawn as an Image (foundation) at the given modifier's size.
public final class Icon {
    private Icon() {
    }

    public static void showIcon(Object composer, androidx.compose.ui.Modifier modifier) {
        final androidx.compose.runtime.Composer real = ((ql0) composer).real;
        androidx.compose.foundation.ImageKt.Image(androidx.compose.ui.res.PainterResources_androidKt.painterResource(com.rm.whelk.R.mipmap.ic_launcher, real, 0),
                null, modifier, null, null, 0f, null, real, 0, 120);
    }
}
