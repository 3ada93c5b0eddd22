package unnamed;

/** Vault's companion (Vault.Companion): its serializer. */
public final class SchemeSourceCompanion {
    public kotlinx.serialization.KSerializer serializer() {
        return com.rm.whelk.core.Vault$$serializer.INSTANCE;
    }
}
