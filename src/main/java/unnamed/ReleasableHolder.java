/*
 * ViewModel holding an Entry binding, which release() drops by nulling it.
 */
package unnamed;

public final class ReleasableHolder extends ViewModel {
    public Entry binding;

    @Override
    public final void release() {
        this.binding = null;
    }
}
