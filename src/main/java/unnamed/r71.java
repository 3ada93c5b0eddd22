package unnamed;

// R8's ManagedActivityResultLauncher as the app sees it; see Launcher.
public final class r71 extends Launcher {
    r71(androidx.activity.result.ActivityResultLauncher<Object> real) {
        super(real);
    }
}
