/*
 * Contract for a layout node that can be invalidated, detached, reach its parent host and root,
 * and accept child nodes.
 */
package unnamed;

public interface LayoutHost extends LayoutOwner {
    void invalidateLayout();
    
    void detach();
    
    LayoutHost getParentHost();
    
    void attachChild(final LayoutChild p0);
    
    LayoutRoot getRootLayout();
    
    void requestLayout();
    
    int getLayoutPass();
    
    LayoutInfo getLayoutInfo();
}
