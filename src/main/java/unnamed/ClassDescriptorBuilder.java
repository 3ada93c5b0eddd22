package unnamed;

// kotlinx.serialization.internal.PluginGeneratedSerialDescriptor under the name SyncTargetSerializer builds it with.
public class ClassDescriptorBuilder extends PluginGeneratedSerialDescriptor {
    public ClassDescriptorBuilder(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }
}
