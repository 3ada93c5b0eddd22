/*
 * A dj1 whose a uses only spec: unless zu.a stops it for a nonzero spec.n, it runs F(), zeroes t,
 * i, j and o, and sets u to spec.n() minus h.
 */
package unnamed;

public final class ResetBufferState extends dj1 {

    public static final ResetBufferState DEFAULT_INSTANCE = new ResetBufferState(0, 0, 3);

    @Override
    public final void a(ll0 tabsSource, pf buffer, l62 spec, fv1 writeTextJob, ej1 dest) {
        if (spec.n != 0) {
            zu.a("Cannot reset when inserting");
        }

        spec.F();
        spec.t = 0;
        spec.u = spec.n() - spec.h;
        spec.i = 0;
        spec.j = 0;
        spec.o = 0;
    }

    public ResetBufferState(int format, int length, int chunks) {
        super(format, length, chunks);
    }

}
