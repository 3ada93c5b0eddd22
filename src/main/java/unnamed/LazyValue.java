package unnamed;

// kotlin.Lazy under the name LazyValue; every value is a LazyBox (one object under all the Lazy names), LazyBox.of(realLazy) wraps.
public interface LazyValue extends kotlin.Lazy<Object> {
}
