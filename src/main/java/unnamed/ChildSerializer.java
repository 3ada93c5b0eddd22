package unnamed;

// kotlinx.serialization.KSerializer under the name SyncTargetSerializer uses; see KSerializer.
public interface ChildSerializer extends ValueSerializer {
}
