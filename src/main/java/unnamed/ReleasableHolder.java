package unnamed;

/**
 * release clears binding, so later reads see null.
 */
public final class ReleasableHolder extends androidx.lifecycle.ViewModel {
    public Object binding;

    @Override
    protected final void onCleared() {
        this.binding = null;
    }
}
