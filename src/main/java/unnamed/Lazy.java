package unnamed;

// kotlin.Lazy under the name Lazy; every value is a LazyBox (one object under all the Lazy names), LazyBox.of(realLazy) wraps.
public interface Lazy extends kotlin.Lazy<Object> {
}
