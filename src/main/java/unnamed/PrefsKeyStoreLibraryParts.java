// Library code R8 merged into PrefsKeyStore (Compose equality policies and Arrangement, appcompat menu callbacks,
// androidx.window's UiContext, a material Icon); the real packages hold it; kept out of the build.
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.SharedPreferences;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.inputmethodservice.InputMethodService;
import android.os.Build;
import android.security.keystore.KeyGenParameterSpec;
import android.view.Display;
import android.view.MenuItem;
import android.view.WindowManager;
import androidx.appcompat.widget.ActionMenuView;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashSet;
import java.util.LinkedHashSet;
import java.util.Set;
import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.GCMParameterSpec;

final class PrefsKeyStoreLibraryParts {
    @Override
    public boolean equals(Object obj, Object obj2) {
        // Kind 2 compares by reference; every other kind uses ValueChecks.areEqual.
        switch (this.kind) {
            default:
                return ValueChecks.areEqual(obj, obj2);
            case 2:
                return obj == obj2;
        }
    }

    @Override
    public float getWeight() {
        return 0.0f;
    }

    @Override
    public boolean onSubMenuOpened(MenuModel menu) {
        return false;
    }

    @Override
    public void onModeChanged(MenuModel menu) {
    }

    /**
     * These menu callbacks do nothing; the two boolean ones return false.
     */
    @Override
    public boolean onMenuItemClicked(MenuModel menu, MenuItem menuItem) {
        return false;
    }

    @Override
    public void onMenuClosed(MenuModel menu, boolean z) {
    }

    @Override
    public void place(ArrangeContext arrangeContext, int i, int[] iArr, WritingDirection layoutDirection, int[] iArr2) {
        // Only Ltr passes false as the last arrangeCore argument; any other direction passes true.
        if (layoutDirection == WritingDirection.Ltr) {
            Arrangements.arrangeCore(i, iArr, iArr2, false);
        } else {
            Arrangements.arrangeCore(i, iArr, iArr2, true);
        }
    }

    @Override
    public void placeVertically(ArrangeContext arrangeContext, int i, int[] iArr, int[] iArr2) {
        // Vertical placement takes no direction and always passes false.
        Arrangements.arrangeCore(i, iArr, iArr2, false);
    }

    @Override
    public UiContext createUiContext(Context context, DensityProvider density) {
        Context current = context;
        // Unwraps ContextWrappers until it reaches an Activity or an InputMethodService, stopping
        // early at a wrapper whose base context is null.
        while ((current instanceof ContextWrapper) && !(current instanceof Activity) && !(current instanceof InputMethodService)) {
            ContextWrapper wrapper = (ContextWrapper) current;
            if (wrapper.getBaseContext() == null) {
                break;
            }
            current = wrapper.getBaseContext();
        }
        // Walked past the wrapper chain: fall back to the context that was passed in.
        if (!(current instanceof ContextWrapper)) {
            current = context;
        }
        if (current instanceof Activity) {
            Activity activity = (Activity) current;
            int sdk = Build.VERSION.SDK_INT;
            // The bounds calculator follows the SDK level: 30 and up uses BoundsCalculatorApi30,
            // 29 and 28 use their own, and anything lower uses the base one, so SDK 29 gives
            // API29.
            Rect bounds = (sdk >= 30 ? BoundsCalculatorApi30.INSTANCE
                    : sdk >= 29 ? BoundsCalculators.API29
                    : sdk >= 28 ? BoundsCalculators.API28
                    : BoundsCalculators.BASE).getBounds(activity);
            // Density scaling is taken from the activity, not from the context passed in.
            return new UiContext(new RectBounds(bounds), density.scale(activity));
        }
        if ((current instanceof InputMethodService) || (current instanceof Application)) {
            // These contexts get the full real display size through the passed-in context's window
            // service: a 1080 by 2400 display gives Rect(0, 0, 1080, 2400).
            Object systemService = context.getSystemService("window");
            Display display = ((WindowManager) systemService).getDefaultDisplay();
            Point screenSize = new Point();
            display.getRealSize(screenSize);
            Rect screenBounds = new Rect(0, 0, screenSize.x, screenSize.y);
            return new UiContext(screenBounds, density.scale(context));
        }
        // Any other context ends here. For example, a Service unwraps to a base that is not a
        // ContextWrapper, so current reverts to the Service, which matches none of the handled
        // kinds. Callers must handle the null return.
        InternalErrors.logError("Must provide a UiContext or Application Context");
        return null;
    }

    public void drawIcon(Drawable drawable, ComposeRecorder composer, int i) {
        // The group opened here is closed by finishGroup below, on both the run path and the skip
        // path.
        composer.startGroup(257732500);
        // Bit 4 marks a changed drawable and 2 an unchanged one, combined with the caller's flags
        // in i.
        int i2 = (composer.hasChanged(drawable) ? 4 : 2) | i;
        if (composer.shouldRun(i2 & 1, (i2 & 3) != 2)) {
            // The icon is drawn at the fixed LARGE_SPACING size.
            UiModifier sized = SizeModifiers.withSize(EmptyModifier.INSTANCE, DefaultValues.LARGE_SPACING);
            boolean changed = composer.hasChanged(drawable);
            Object remembered = composer.getRemembered();
            // Recreate the draw block when the drawable changed or nothing was remembered yet.
            if (changed || remembered == ConstantsHolder.KEY) {
                remembered = new DrawableBlock(drawable, (byte) 8);
                composer.setRemembered(remembered);
            }
            IconRenderer.render(ComposeModifiers.drawWith(sized, (DrawCallback) remembered), composer, 0);
        } else {
            // Skipping keeps the group's earlier output.
            composer.skipGroup();
        }

        ScopeRecord scope = composer.finishGroup();
        if (scope != null) {
            // When finishGroup returns a scope, it gets an IconUpdate holding this, the drawable
            // and i, the inputs this group was built from.
            scope.updater = new IconUpdate((byte) 26, i, this, drawable);
        }
    }

}
