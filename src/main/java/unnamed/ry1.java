package unnamed;

// R8 name of androidx.compose.runtime.saveable.Saver.
public interface ry1 extends androidx.compose.runtime.saveable.Saver<Object, Object> {
}
