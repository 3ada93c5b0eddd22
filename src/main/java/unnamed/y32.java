package unnamed;

// kotlinx.serialization.descriptors.SerialDescriptor (R8 name); vp1 values are ones.
public interface y32 extends kotlinx.serialization.descriptors.SerialDescriptor {
}
