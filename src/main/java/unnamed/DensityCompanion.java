package unnamed;

/** DensityScale's companion: the stop-bits enum's serializer. */
public final class DensityCompanion {
    public kotlinx.serialization.KSerializer serializer() {
        return (kotlinx.serialization.KSerializer) DensityScale.lazyHolder.getValue();
    }
}
