package unnamed;

// kotlin.SynchronizedLazyImpl (lazy(initializer)) under the name SyncLazy; see LazyBox.
public class SyncLazy extends LazyBox {
    public SyncLazy(Object initializer) {
        super(initializer);
    }
}
