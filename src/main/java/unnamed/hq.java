package unnamed;

import kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder;
import kotlinx.serialization.descriptors.SerialDescriptor;

// Thin hand-on to kotlinx.serialization.descriptors.ClassSerialDescriptorBuilder (R8 name; a = element$default).
public final class hq {
    public final ClassSerialDescriptorBuilder real;

    public hq(ClassSerialDescriptorBuilder real) {
        this.real = real;
    }

    // builder.element(name, descriptor) with no annotations, not optional
    public static void a(hq builder, String elementName, SerialDescriptor descriptor) {
        builder.real.element(elementName, descriptor, kotlin.collections.CollectionsKt.emptyList(), false);
    }
}
