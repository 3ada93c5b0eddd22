/*
 * Builds a serialization descriptor for a named class with a fixed element count; l registers its
 * elements by name.
 */
package unnamed;

// Thin hand-on to kotlinx.serialization.internal.PluginGeneratedSerialDescriptor (R8 name; l = addElement).
public class vp1 extends PluginGeneratedSerialDescriptor {
    public vp1(String serialName, kotlinx.serialization.internal.GeneratedSerializer generatedSerializer, int elementsCount) {
        super(serialName, generatedSerializer, elementsCount);
    }

    /**
     * Elements get their indexes in call order.
     */
    public final void l(String name, boolean isOptional) {
        addElement(name, isOptional);
    }
}
