package unnamed;

// RecomposeScopeImplKt.updateChangedFlags under ContentLambda's name: the $changed bits a restart passes on.
public final class IntMath {
    private IntMath() {
    }

    public static int normalize(int flags) {
        return androidx.compose.runtime.RecomposeScopeImplKt.updateChangedFlags(flags);
    }
}
