package unnamed;

// R8-merged static holder; lazyOf(mode, initializer) = kotlin.LazyKt.lazy(mode, initializer) as a LazyBox.
public final class DescriptorKind {
    private DescriptorKind() {
    }

    public static LazyBox lazyOf(LazyMode mode, Object initializer) {
        return LazyBox.lazy(mode, initializer);
    }
}
