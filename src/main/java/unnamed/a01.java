package unnamed;

// kotlin.Lazy under the name a01; every value is a LazyBox (one object under all the Lazy names), LazyBox.of(realLazy) wraps.
public interface a01 extends kotlin.Lazy<Object> {
}
