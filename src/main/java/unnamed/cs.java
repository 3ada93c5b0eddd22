package unnamed;

// Thin hand-on to androidx.compose.animation.AnimatedVisibilityScope under R8's name: the receiver of AnimatedVisibility
// content (ConnectionSettingsForm). A shim handing such content to real AnimatedVisibility passes cs.of(scope).
public final class cs {
    public final androidx.compose.animation.AnimatedVisibilityScope real;

    public cs(androidx.compose.animation.AnimatedVisibilityScope real) {
        this.real = real;
    }

    public static cs of(Object scope) {
        return scope instanceof cs ? (cs) scope : new cs((androidx.compose.animation.AnimatedVisibilityScope) scope);
    }
}
