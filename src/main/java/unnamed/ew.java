package unnamed;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Thin hand-on to androidx.compose.ui.unit.Constraints (a value class) under R8's name: a holds the packed constraints.
public final class ew {
    static final MethodHandle UNBOX;
    static final MethodHandle BOX;

    static {
        MethodHandles.Lookup lookup = MethodHandles.publicLookup();
        Class<?> c = androidx.compose.ui.unit.Constraints.class;
        try {
            UNBOX = lookup.findVirtual(c, "unbox-impl", MethodType.methodType(long.class));
            BOX = lookup.findStatic(c, "box-impl", MethodType.methodType(c, long.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("Constraints", e);
        }
    }

    public final long a;

    public ew(long packed) {
        this.a = packed;
    }

    /** Wraps a boxed real Constraints (as real layout lambdas receive it), a packed Long, or returns an ew as is. */
    public static ew of(Object constraints) {
        if (constraints instanceof ew) {
            return (ew) constraints;
        }
        if (constraints instanceof Long) {
            return new ew((Long) constraints);
        }
        try {
            return new ew((long) UNBOX.invokeExact((androidx.compose.ui.unit.Constraints) constraints));
        } catch (Throwable t) {
            throw new IllegalStateException(t);
        }
    }
}
