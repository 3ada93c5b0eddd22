package unnamed;

// Thin hand-on to kotlinx.coroutines.flow.StateFlowKt.MutableStateFlow(value): makes the app's Store.
public final class StoreFactory {
    private StoreFactory() {
    }

    public static Store create(Object initial) {
        return new Store(initial);
    }
}
