/*
 * Wraps a DescriptorSource: the constructor requires the source's descriptor to be non-null and
 * wraps it in a new DescriptorInfo, which getDescriptor returns in place of the source's.
 */
package unnamed;

import java.util.Objects;

public final class DescriptorWrapper extends DescriptorBase {
    public final DescriptorInfo descriptor;

    public DescriptorWrapper(DescriptorSource descriptorSource) {
        super(descriptorSource);
        descriptorSource.getClass();
        this.descriptor = new DescriptorInfo(Objects.requireNonNull(descriptorSource.getDescriptor()));
    }

    @Override // unnamed.DescriptorBase, unnamed.DescriptorSource
    public final ElementDescriptor getDescriptor() {
        return this.descriptor;
    }
}
