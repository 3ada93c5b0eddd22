package unnamed;

// Holder of androidx.compose.runtime.Composer.Empty under an invented name (the same object as uu.a).
public final class ComposerConstants {
    public static final ByteKey EMPTY = uu.a;

    private ComposerConstants() {
    }
}
