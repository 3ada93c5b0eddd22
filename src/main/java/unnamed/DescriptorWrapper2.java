/*
 * Describes a list-kind value whose elements all share one delegate descriptor. Elements are
 * addressed by decimal index strings, and every non-negative index maps to the same delegate, is
 * never optional and has no annotations. The name of the whole value comes from subclasses through
 * serialName. Equality, hashing and toString all combine that name with the delegate, so two
 * wrappers match only when both agree.
 */
package unnamed;

import java.util.List;

public abstract class DescriptorWrapper2 implements ElementDescriptor {
    public final ElementDescriptor delegate;
    
    public DescriptorWrapper2(ElementDescriptor delegate) {
        super();
        this.delegate = delegate;
    }
    
    @Override
    public final DescriptorKind kind() {
        return CollectionKinds.LIST;
    }
    
    @Override
    public final int elementCount() {
        // A fixed count of 1, even though any non-negative index is accepted by the per-element
        // methods below.
        return 1;
    }
    
    @Override
    public final String elementName(int index) {
        return String.valueOf(index);
    }
    
    @Override
    public final int indexOf(String name) {
        name.getClass();
        // Names are the decimal strings produced by elementName, so "3" maps back to 3; a
        // non-numeric name such as "x" yields null and goes to the error path.
        var index = StringParsing.toIntOrNull(name);
        if (index != null) {
            return index;
        } else {
            InternalErrors.throwInvalid(name.concat(" is not a valid list index"));
            return 0;
        }
    }
    
    @Override
    public final boolean isElementOptional(int index) {
        // Only negative indices are rejected; there is no upper bound, since every element is
        // alike.
        if (index >= 0) {
            return false;
        } else {
            // The message is built as "Illegal index <n>, " followed by the serial name and the
            // closing text.
            InternalErrors.throwInvalidParts(Strings.wrapInt(index, "Illegal index ", ", "), this.serialName(), " expects only non-negative indices");
        }
        return false;
    }
    
    @Override
    public final List elementAnnotations(int index) {
        if (index >= 0) {
            return EmptyList.EMPTY;
        }
        InternalErrors.throwInvalidParts(Strings.wrapInt(index, "Illegal index ", ", "), this.serialName(), " expects only non-negative indices");
        return null;
    }
    
    @Override
    public final ElementDescriptor elementDescriptor(int index) {
        if (index >= 0) {
            return delegate;
        }
        InternalErrors.throwInvalidParts(Strings.wrapInt(index, "Illegal index ", ", "), this.serialName(), " expects only non-negative indices");
        return null;
    }
    
    @Override
    public final boolean equals(final Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof DescriptorWrapper2) {
            final DescriptorWrapper2 descriptorWrapper = (DescriptorWrapper2)obj;
            final ElementDescriptor delegate = descriptorWrapper.delegate;
            // Both the delegate and the serial name must match, so two subclasses with equal
            // delegates but different names are unequal.
            return StringUtils.areEqual(this.delegate, delegate) && StringUtils.areEqual(this.serialName(), descriptorWrapper.serialName());
        }
        return false;
    }
    
    @Override
    public final int hashCode() {
        // Mixes the same two values that equals compares, keeping equal wrappers at equal hashes.
        return this.serialName().hashCode() + (delegate.hashCode() * 31);
    }
    
    @Override
    public final String toString() {
        return this.serialName() + '(' + delegate + ')';
    }
}
