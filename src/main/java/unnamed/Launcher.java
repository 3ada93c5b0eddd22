/*
 * Holds an ActivityResultLauncher and forwards each input unchanged to its launch, through either
 * launch or O.
 */
package unnamed;

// Thin wrapper of androidx.activity.compose.ManagedActivityResultLauncher (ActivityResultLauncher.launch).
public class Launcher {
    public final androidx.activity.result.ActivityResultLauncher<Object> real;

    Launcher(androidx.activity.result.ActivityResultLauncher<Object> real) {
        this.real = real;
    }

    public final void launch(Object input) {
        real.launch(input);
    }

    // R8 name of launch
    public final void O(Object input) {
        real.launch(input);
    }
}
