/*
 * Answers inset queries by handing them to the platform WindowInsets held in platformInsets. It
 * converts each compat type mask with InsetsTypes.toPlatformType and wraps returned Insets with
 * ts0.c. CONSUMED_INSETS wraps WindowInsets.CONSUMED, an API 30 constant, and onAttachView does
 * nothing here.
 */
package unnamed;

import android.view.View;
import android.view.WindowInsets;

public class InsetsImplApi30 extends InsetsImpl {
    public static final xt2 CONSUMED_INSETS;

    static {
        CONSUMED_INSETS = xt2.c(WindowInsets.CONSUMED, null);
    }

    public InsetsImplApi30(xt2 windowInsetsCompat, WindowInsets windowInsets) {
        super(windowInsetsCompat, windowInsets);
    }

    public InsetsImplApi30(xt2 hostInsets, InsetsImplApi30 inner) {
        super(hostInsets, inner);
    }

    @Override
    public final void onAttachView(View view) {
    }

    @Override
    public ts0 getInsets(int typeMask) {
        return ts0.c(this.platformInsets.getInsets(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public ts0 getInsetsIgnoringVisibility(int typeMask) {
        return ts0.c(this.platformInsets.getInsetsIgnoringVisibility(InsetsTypes.toPlatformType(typeMask)));
    }

    @Override
    public boolean isVisible(int typeMask) {
        return this.platformInsets.isVisible(InsetsTypes.toPlatformType(typeMask));
    }
}
