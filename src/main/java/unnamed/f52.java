package unnamed;

import androidx.compose.material3.Shapes;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

// Thin hand-on to androidx.compose.material3.Shapes under R8's name: the corner shapes in the fields R8 named in
// declaration order (a extraSmall, b small, c medium, d large, e extraLarge).
public final class f52 extends ShapeSet {
    private static final Map<Shapes, WeakReference<f52>> CACHE = new WeakHashMap<>();

    public final Shapes real;
    public final ix1 a;
    public final ix1 b;
    public final ix1 c;
    public final ix1 d;
    public final ix1 e;

    private f52(Shapes s) {
        super(ix1.of(s.getSmall()));
        this.real = s;
        this.a = ix1.of(s.getExtraSmall());
        this.b = ix1.of(s.getSmall());
        this.c = ix1.of(s.getMedium());
        this.d = ix1.of(s.getLarge());
        this.e = ix1.of(s.getExtraLarge());
    }

    public static f52 of(Shapes real) {
        if (real == null) {
            return null;
        }
        synchronized (CACHE) {
            WeakReference<f52> ref = CACHE.get(real);
            f52 v = ref == null ? null : ref.get();
            if (v == null) {
                v = new f52(real);
                CACHE.put(real, new WeakReference<>(v));
            }
            return v;
        }
    }
}
