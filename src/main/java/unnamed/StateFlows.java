package unnamed;

// The app's name for collectAsState on a StateFlow (the same hand-on as nb0.q).
public final class StateFlows {
    private StateFlows() {
    }

    public static MutableValue collect(Object stateFlow, Object composer) {
        return nb0.q(stateFlow, composer);
    }
}
