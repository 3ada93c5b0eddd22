package unnamed;

// kotlinx.serialization.internal.GeneratedSerializer (R8 name): implementers use the ax0 wrapper signatures.
public interface wl0 extends kotlinx.serialization.internal.GeneratedSerializer<Object>, ax0, KSerializer {
}
