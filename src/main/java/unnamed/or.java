/*
 * Wraps a Material 3 ColorScheme and copies all 48 of its colours into final fields when the
 * wrapper is made. The static block turns each entry of NAMES into a getter handle, and the
 * private constructor reads those handles by index. of() hands out one wrapper per scheme from a
 * weak cache, creating it on the first request. The superclass receives the outline and
 * onSurfaceVariant colours before any field is set.
 */
package unnamed;

import androidx.compose.material3.ColorScheme;
import java.lang.invoke.MethodHandle;
import java.lang.ref.WeakReference;
import java.util.Map;
import java.util.WeakHashMap;

// Thin hand-on to androidx.compose.material3.ColorScheme under R8's name: its colours (Color as ARGB-packed longs) in
// the fields R8 named in declaration order (a primary, s onSurfaceVariant, w error, F surfaceContainer ...).
// of() makes one per real scheme; the getters are Kotlin-mangled (getPrimary-0d7_KjU), hence the MethodHandles.
public final class or extends ConnectionSettings {
    /**
     * The order here matters. The constructor reads index i into a fixed field, so inserting or
     * moving a name shifts every later colour into the wrong field. It would also stop 26 and 18
     * in the super call from meaning outline and onSurfaceVariant.
     */
    private static final String[] NAMES = {
            "primary", "onPrimary", "primaryContainer", "onPrimaryContainer", "inversePrimary", "secondary",
            "onSecondary", "secondaryContainer", "onSecondaryContainer", "tertiary", "onTertiary", "tertiaryContainer",
            "onTertiaryContainer", "background", "onBackground", "surface", "onSurface", "surfaceVariant",
            "onSurfaceVariant", "surfaceTint", "inverseSurface", "inverseOnSurface", "error", "onError",
            "errorContainer", "onErrorContainer", "outline", "outlineVariant", "scrim", "surfaceBright",
            "surfaceDim", "surfaceContainer", "surfaceContainerHigh", "surfaceContainerHighest", "surfaceContainerLow", "surfaceContainerLowest",
            "primaryFixed", "primaryFixedDim", "onPrimaryFixed", "onPrimaryFixedVariant", "secondaryFixed", "secondaryFixedDim",
            "onSecondaryFixed", "onSecondaryFixedVariant", "tertiaryFixed", "tertiaryFixedDim", "onTertiaryFixed", "onTertiaryFixedVariant",
    };
    /**
     * Filled once in the static block, parallel to NAMES, and only read afterwards.
     */
    private static final MethodHandle[] GETTERS = new MethodHandle[NAMES.length];
    /**
     * Keys are weak so that a scheme no longer in use can be dropped. Values are WeakReferences
     * because a strongly held or keeps its real field, which would keep the key reachable and the
     * entry alive forever.
     */
    private static final Map<ColorScheme, WeakReference<or>> CACHE = new WeakHashMap<>();

    static {
        for (int i = 0; i < NAMES.length; i++) {
            String n = NAMES[i];
            // Builds the mangled getter name by capitalising the first letter, so
            // "onSurfaceVariant" becomes "getOnSurfaceVariant-0d7_KjU"; each getter returns the
            // colour as a long.
            GETTERS[i] = MaterialShims.virtual(ColorScheme.class, "get" + Character.toUpperCase(n.charAt(0)) + n.substring(1) + "-0d7_KjU", long.class);
        }
    }

    public final ColorScheme real;
    public final long a; // primary
    public final long b; // onPrimary
    public final long c; // primaryContainer
    public final long d; // onPrimaryContainer
    public final long e; // inversePrimary
    public final long f; // secondary
    public final long g; // onSecondary
    public final long h; // secondaryContainer
    public final long i; // onSecondaryContainer
    public final long j; // tertiary
    public final long k; // onTertiary
    public final long l; // tertiaryContainer
    public final long m; // onTertiaryContainer
    public final long n; // background
    public final long o; // onBackground
    public final long p; // surface
    public final long q; // onSurface
    public final long r; // surfaceVariant
    public final long s; // onSurfaceVariant
    public final long t; // surfaceTint
    public final long u; // inverseSurface
    public final long v; // inverseOnSurface
    public final long w; // error
    public final long x; // onError
    public final long y; // errorContainer
    public final long z; // onErrorContainer
    public final long A; // outline
    public final long B; // outlineVariant
    public final long C; // scrim
    public final long D; // surfaceBright
    public final long E; // surfaceDim
    public final long F; // surfaceContainer
    public final long G; // surfaceContainerHigh
    public final long H; // surfaceContainerHighest
    public final long I; // surfaceContainerLow
    public final long J; // surfaceContainerLowest
    public final long K; // primaryFixed
    public final long L; // primaryFixedDim
    public final long M; // onPrimaryFixed
    public final long N; // onPrimaryFixedVariant
    public final long O; // secondaryFixed
    public final long P; // secondaryFixedDim
    public final long Q; // onSecondaryFixed
    public final long R; // onSecondaryFixedVariant
    public final long S; // tertiaryFixed
    public final long T; // tertiaryFixedDim
    public final long U; // onTertiaryFixed
    public final long V; // onTertiaryFixedVariant

    private or(ColorScheme real) {
        // The super call must come first, so the two colours it needs are read straight from the
        // scheme rather than from fields; they duplicate fields A and s.
        super(color(real, 26), color(real, 18));
        this.real = real;
        this.a = color(real, 0);
        this.b = color(real, 1);
        this.c = color(real, 2);
        this.d = color(real, 3);
        this.e = color(real, 4);
        this.f = color(real, 5);
        this.g = color(real, 6);
        this.h = color(real, 7);
        this.i = color(real, 8);
        this.j = color(real, 9);
        this.k = color(real, 10);
        this.l = color(real, 11);
        this.m = color(real, 12);
        this.n = color(real, 13);
        this.o = color(real, 14);
        this.p = color(real, 15);
        this.q = color(real, 16);
        this.r = color(real, 17);
        this.s = color(real, 18);
        this.t = color(real, 19);
        this.u = color(real, 20);
        this.v = color(real, 21);
        this.w = color(real, 22);
        this.x = color(real, 23);
        this.y = color(real, 24);
        this.z = color(real, 25);
        this.A = color(real, 26);
        this.B = color(real, 27);
        this.C = color(real, 28);
        this.D = color(real, 29);
        this.E = color(real, 30);
        this.F = color(real, 31);
        this.G = color(real, 32);
        this.H = color(real, 33);
        this.I = color(real, 34);
        this.J = color(real, 35);
        this.K = color(real, 36);
        this.L = color(real, 37);
        this.M = color(real, 38);
        this.N = color(real, 39);
        this.O = color(real, 40);
        this.P = color(real, 41);
        this.Q = color(real, 42);
        this.R = color(real, 43);
        this.S = color(real, 44);
        this.T = color(real, 45);
        this.U = color(real, 46);
        this.V = color(real, 47);
    }

    private static long color(ColorScheme scheme, int index) {
        try {
            // invoke adapts the handle's type at the call, and the long cast yields the packed
            // colour; any failure in the getter goes through MaterialShims.rethrow.
            return (long) GETTERS[index].invoke(scheme);
        } catch (Throwable t) {
            throw MaterialShims.rethrow(t);
        }
    }

    public static or of(ColorScheme real) {
        // A null scheme gives null rather than a wrapper.
        if (real == null) {
            return null;
        }
        // WeakHashMap is not thread-safe, so the lookup and the insert share one lock; within it,
        // a second caller for the same scheme finds the first caller's wrapper.
        synchronized (CACHE) {
            WeakReference<or> ref = CACHE.get(real);
            // The reference can be cleared when the wrapper was collected while the scheme lived
            // on; a fresh wrapper then replaces it in the map.
            or v = ref == null ? null : ref.get();
            if (v == null) {
                v = new or(real);
                CACHE.put(real, new WeakReference<>(v));
            }
            return v;
        }
    }
}
