package unnamed;

// kotlin.Lazy under the name SerializerBase; every value is a LazyBox (one object under all the Lazy names), LazyBox.of(realLazy) wraps.
public interface SerializerBase extends kotlin.Lazy<Object> {
}
