/*
 * Registers an activity-result launcher during composition and returns it wrapped as r71.
 */
package unnamed;

import androidx.activity.result.contract.ActivityResultContract;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

// Thin hand-on to androidx.activity.compose.ActivityResultRegistryKt.
public final class kv2 {
    private kv2() {
    }

    /** rememberLauncherForActivityResult(contract, onResult, composer, changed) */
    @SuppressWarnings("unchecked")
    public static r71 J(Object contract, Object onResult, Object composer, int changed) {
        // The casts are unchecked, so the contract and onResult types are not verified here;
        // composer must be a ql0, or a ClassCastException follows.
        return new r71(androidx.activity.compose.ActivityResultRegistryKt.rememberLauncherForActivityResult(
                (ActivityResultContract<Object, Object>) contract, (Function1<Object, Unit>) onResult, ((ql0) composer).real, changed));
    }
}
