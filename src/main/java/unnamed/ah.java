package unnamed;

import androidx.compose.foundation.text.TextAutoSize;
import java.lang.invoke.MethodHandle;

// Thin hand-on to androidx.compose.foundation.text.AutoSizeStepBased: `new ah(min, max, step)` is
// TextAutoSize.StepBased(minFontSize, maxFontSize, stepSize) (TextUnit longs); real is the auto-size to pass on.
public final class ah {
    private static final MethodHandle STEP_BASED = MaterialShims.virtual(TextAutoSize.Companion.class, "StepBased-vU-0ePk",
            TextAutoSize.class, long.class, long.class, long.class);

    public final TextAutoSize real;

    public ah(long minFontSize, long maxFontSize, long stepSize) {
        try {
            this.real = (TextAutoSize) STEP_BASED.invokeExact(TextAutoSize.Companion, minFontSize, maxFontSize, stepSize);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
