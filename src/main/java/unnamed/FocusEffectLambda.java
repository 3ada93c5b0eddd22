package unnamed;

// LaunchedEffect of the search bar (kind 1): the search field takes the focus when it appears.
public final class FocusEffectLambda implements yk0 {
    public final rg0 focusRequester;
    public final Object continuation;
    public final byte kind;

    public FocusEffectLambda(rg0 focusRequester, Object continuation, byte kind) {
        this.focusRequester = focusRequester;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public Object g(Object scope, Object continuation) {
        this.focusRequester.requestFocus();
        return kotlin.Unit.INSTANCE;
    }
}
