package unnamed;

// The app's name for collectAsState on a StateFlow (the same hand-on as nb0.q).
public final class StateHelpers {
    private StateHelpers() {
    }

    public static MutableValue rememberSource(Object stateFlow, Object composer) {
        return nb0.q(stateFlow, composer);
    }
}
