package unnamed;

import androidx.compose.material3.ListItemColors;
import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;

// Thin hand-on to androidx.compose.material3.ListItemColors: the nine colours in constructor order (a container, b headline,
// c leading icon, d overline, e supporting text, f trailing icon, g/h/i disabled headline / leading / trailing) and the
// real colours object built from them.
public final class o41 {
    private static final MethodHandle NEW;

    static {
        try {
            NEW = MethodHandles.publicLookup().findConstructor(ListItemColors.class, MethodType.methodType(void.class, long.class,
                    long.class, long.class, long.class, long.class, long.class, long.class, long.class, long.class,
                    kotlin.jvm.internal.DefaultConstructorMarker.class));
        } catch (ReflectiveOperationException e) {
            throw new LinkageError("ListItemColors", e);
        }
    }

    public final long a;
    public final long b;
    public final long c;
    public final long d;
    public final long e;
    public final long f;
    public final long g;
    public final long h;
    public final long i;
    public final ListItemColors real;

    public o41(long a, long b, long c, long d, long e, long f, long g, long h, long i) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
        this.h = h;
        this.i = i;
        try {
            this.real = (ListItemColors) NEW.invoke(a, b, c, d, e, f, g, h, i, null);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }
}
