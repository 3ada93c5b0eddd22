package unnamed;

// androidx.compose.runtime.Composer.Companion as the app sees it: uu.a is the "nothing remembered yet" marker
// (Composer.Empty, R8's PrefsKeyStore kind 29): ConstantsHolder.KEY, also EmptyMarker.INSTANCE,
// ComposerConstants.EMPTY, UnitKeys.empty, ... ComposerBase.O() returns it where the real composer returns Composer.Empty.
public final class uu {
    public static final ByteKey a = ConstantsHolder.KEY;

    private uu() {
    }

    /** The real marker turned into uu.a; any other value is returned as is. */
    public static Object fromReal(Object value) {
        return value == androidx.compose.runtime.Composer.Companion.getEmpty() ? a : value;
    }
}
