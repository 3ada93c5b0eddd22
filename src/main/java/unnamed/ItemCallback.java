/*
 * Holds a navigation target and an identity. Invoking it builds the identity-editor route from
 * that identity's id, navigates there, and returns Unit.
 */
package unnamed;

// Click on an identity row (kind 4): opens its editor.
public final class ItemCallback implements SocketFactory {
    public final byte kind;
    public final LayoutSource target;
    public final Identity identity;

    public ItemCallback(LayoutSource target, Identity identity, byte kind) {
        this.kind = kind;
        this.target = target;
        this.identity = identity;
    }

    @Override
    public final Object invoke() {
        // Only the id is read here, so the editor is located by id, not by the object captured at
        // construction.
        this.target.navigate(Route.identityEditor(this.identity.id));
        return kotlin.Unit.INSTANCE;
    }
}
