package unnamed;

import androidx.compose.material3.Typography;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

// Thin hand-on to androidx.compose.material3.Typography under R8's name: the fifteen baseline text styles in the fields
// R8 named in declaration order (a displayLarge ... i titleSmall, k bodyMedium, l bodySmall, n labelMedium, o labelSmall).
public final class ym2 extends SettingsState {
    private static final Map<Typography, WeakReference<ym2>> CACHE = new WeakHashMap<>();

    public final Typography real;
    public final ij2 a; // displayLarge
    public final ij2 b; // displayMedium
    public final ij2 c; // displaySmall
    public final ij2 d; // headlineLarge
    public final ij2 e; // headlineMedium
    public final ij2 f; // headlineSmall
    public final ij2 g; // titleLarge
    public final ij2 h; // titleMedium
    public final ij2 i; // titleSmall
    public final ij2 j; // bodyLarge
    public final ij2 k; // bodyMedium
    public final ij2 l; // bodySmall
    public final ij2 m; // labelLarge
    public final ij2 n; // labelMedium
    public final ij2 o; // labelSmall

    private ym2(Typography t) {
        super(t);
        this.real = t;
        this.a = ij2.of(t.getDisplayLarge());
        this.b = ij2.of(t.getDisplayMedium());
        this.c = ij2.of(t.getDisplaySmall());
        this.d = ij2.of(t.getHeadlineLarge());
        this.e = ij2.of(t.getHeadlineMedium());
        this.f = ij2.of(t.getHeadlineSmall());
        this.g = ij2.of(t.getTitleLarge());
        this.h = ij2.of(t.getTitleMedium());
        this.i = ij2.of(t.getTitleSmall());
        this.j = ij2.of(t.getBodyLarge());
        this.k = ij2.of(t.getBodyMedium());
        this.l = ij2.of(t.getBodySmall());
        this.m = ij2.of(t.getLabelLarge());
        this.n = ij2.of(t.getLabelMedium());
        this.o = ij2.of(t.getLabelSmall());
    }

    public static ym2 of(Typography real) {
        if (real == null) {
            return null;
        }
        synchronized (CACHE) {
            WeakReference<ym2> ref = CACHE.get(real);
            ym2 v = ref == null ? null : ref.get();
            if (v == null) {
                v = new ym2(real);
                CACHE.put(real, new WeakReference<>(v));
            }
            return v;
        }
    }
}
