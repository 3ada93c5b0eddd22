/*
 * Hands out the shared Identity$$serializer.INSTANCE as a ValueSerializer on every serializer()
 * call.
 */
package unnamed;

import com.rm.whelk.core.Identity$$serializer;

public final class IdentitySerializerHolder {
    public IdentitySerializerHolder() {
    }

    public final ValueSerializer serializer() {
        return Identity$$serializer.INSTANCE;
    }

}
