package unnamed;

// Holder of androidx.compose.runtime.Composer.Empty under an invented name (the same object as uu.a).
public final class UnitKeys {
    public static final ByteKey empty = uu.a;

    private UnitKeys() {
    }
}
