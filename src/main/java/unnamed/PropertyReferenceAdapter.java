/*
 * Abstract subclass that passes receiver, owner, name, signature and flags unchanged to ft1.
 */
package unnamed;

public abstract class PropertyReferenceAdapter extends ft1 {
    public PropertyReferenceAdapter(Object receiver, Class owner, String name, String signature, int flags) {
        super(receiver, owner, name, signature, flags);
    }
}
