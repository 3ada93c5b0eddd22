package unnamed;

public final class NullCallbacks extends CallbackBase {
    /**
     * Single shared instance. The class adds nothing to CallbackBase.
     */
    public static final NullCallbacks INSTANCE = new NullCallbacks();
}
