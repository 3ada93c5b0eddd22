package unnamed;

// An invented name of androidx.compose.runtime.internal.ComposableLambdaKt; see t42.
public final class Properties {
    private Properties() {
    }

    /** rememberComposableLambda(key, tracked = true, block) */
    public static ot rememberBlockFunction(int key, Object block, Object composer) {
        return t42.C(key, block, composer);
    }
}
