package unnamed;

// The app's name for mutableStateOf(value) with structural equality (the same as y60.H).
public final class UiHelpers {
    private UiHelpers() {
    }

    public static MutableValue mutableStateOf(Object value) {
        return MutableValue.create(value);
    }
}
