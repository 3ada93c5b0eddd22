package unnamed;

// An invented name of androidx.activity.compose.ActivityResultRegistryKt; see kv2.
public final class Launchers {
    private Launchers() {
    }

    public static r71 rememberLauncher(Object contract, Object onResult, Object composer, int changed) {
        return kv2.J(contract, onResult, composer, changed);
    }
}
