package unnamed;

// kotlin.Lazy under the name LazyRef; every value is a LazyBox (one object under all the Lazy names), LazyBox.of(realLazy) wraps.
public interface LazyRef extends kotlin.Lazy<Object> {
}
