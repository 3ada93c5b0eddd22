// KeystoreKeyManager::provider as CopySshKeyTask builds it (same as MethodReference).
package unnamed;

public final class KeyProviderReference extends MethodReference {
    public KeyProviderReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(arity, receiver, owner, name, signature, flags, kind);
    }
}
