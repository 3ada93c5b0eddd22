// The function reference KeystoreKeyManager::provider (alias -> sshj KeyProvider for an AndroidKeyStore key), handed
// to SshConnection as its key-provider factory.
package unnamed;

import kotlin.jvm.functions.Function1;

public class MethodReference implements Function1<Object, Object> {
    public final int arity;
    public final Object receiver;
    public final Class owner;
    public final String name;
    public final String signature;
    public final byte kind;

    public MethodReference(int arity, Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        this.arity = arity;
        this.receiver = receiver;
        this.owner = owner;
        this.name = name;
        this.signature = signature;
        this.kind = kind;
    }

    @Override
    public Object invoke(Object alias) {
        return KeystoreKeyManager.provider((String) alias);
    }
}
