package unnamed;

// kotlin.SynchronizedLazyImpl (lazy(initializer)) under the name LazyConfig; see LazyBox.
public class LazyConfig extends LazyBox {
    public LazyConfig(Object initializer) {
        super(initializer);
    }
}
