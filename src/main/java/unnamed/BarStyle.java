/*
 * Builds an androidx SystemBarStyle in automatic mode and keeps it in real.
 */
package unnamed;

import android.content.res.Resources;
import kotlin.jvm.functions.Function1;

// Thin hand-on to androidx.activity.SystemBarStyle.auto(lightScrim, darkScrim, detectDarkMode).
public final class BarStyle {
    public final androidx.activity.SystemBarStyle real;

    @SuppressWarnings("unchecked")
    public BarStyle(int lightScrim, int darkScrim, Object detectDarkMode) {
        // detectDarkMode must be a Function1 that takes Resources and returns Boolean; the cast
        // checks only that it is a Function1.
        this.real = androidx.activity.SystemBarStyle.Companion.auto(lightScrim, darkScrim, (Function1<? super Resources, Boolean>) detectDarkMode);
    }
}
