package unnamed;

// kotlinx.coroutines.flow.Flow (R8 name): Store and CombinedFlow are df0 values and go to real code as they are.
public interface df0 extends kotlinx.coroutines.flow.Flow<Object> {
}
