package unnamed;

// Thin hand-on to kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value): makes the app's Store.
public final class Stores {
    private Stores() {
    }

    public static Store create(Object initial) {
        return new Store(initial);
    }
}
