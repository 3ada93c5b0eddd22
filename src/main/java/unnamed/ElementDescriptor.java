/*
 * Contract for describing a serialized value: its name, its kind and its indexed elements with
 * their names, descriptors, annotations and optionality. By default a descriptor is neither
 * nullable nor inline and has no annotations.
 */
package unnamed;

import java.util.List;

public interface ElementDescriptor {
    
    public String serialName();
    
    public DescriptorKind kind();
    
    public default boolean isNullable() {
        return false;
    }
    
    public default List getAnnotations() {
        return EmptyList.EMPTY;
    }
    
    public List elementAnnotations(int p0);
    
    public default boolean isInline() {
        return false;
    }
    
    public ElementDescriptor elementDescriptor(int p0);
    
    /**
     * @return element name by its index
     */
    public String elementName(int p0);
    
    /**
     * Maps an element name back to the index that elementName gives for it.
     */
    public int indexOf(String p0);
    
    public int elementCount();
    
    /**
     * @return True if the element is optional
     */
    public boolean isElementOptional(int p0);
}
