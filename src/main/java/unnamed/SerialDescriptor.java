package unnamed;

// kotlinx.serialization.descriptors.SerialDescriptor under the app's name; PluginGeneratedSerialDescriptor values are ones.
public interface SerialDescriptor extends kotlinx.serialization.descriptors.SerialDescriptor {
}
