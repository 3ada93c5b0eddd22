package unnamed;

// androidx.lifecycle.ViewModel under the app's name: release() is R8's name of onCleared().
public abstract class ViewModel extends androidx.lifecycle.ViewModel {
    public abstract void release();

    @Override
    protected void onCleared() {
        release();
    }
}
