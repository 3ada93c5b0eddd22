package unnamed;

// kotlinx.serialization.internal.GeneratedSerializer under the name some $$serializer classes implement; see GeneratedSerializer.
public interface Serializer extends GeneratedSerializer {
}
