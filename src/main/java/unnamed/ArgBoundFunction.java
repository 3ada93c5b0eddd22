/*
 * Packs a function and up to three bound arguments with a flags int into one object whose
 * g(composer, int) call replays them. The kind byte, set by the chosen constructor, tells g which
 * of four call shapes to use. Each constructor places its arguments into first to fourth in its
 * own layout, and each case of g reads the fields back with that same layout, so a new kind needs
 * a matching constructor and case. Every case returns co2.a.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ArgBoundFunction implements yk0 {
    /**
     * Set by the constructor: 1, 2 and 3 select their own case in g, and any other value given to
     * the six-argument constructor falls to the default case.
     */
    public final byte kind;
    public final int flags;
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;

    /**
     * Kind 2: flags is later read as titleRes, and the four sources are stored in order, so case 2
     * reads first back as a ClickTarget.
     */
    public ArgBoundFunction(int flags, Source boundSecond, Source boundThird, Source boundFourth, Source boundFifth) {
        this.kind = 2;
        this.flags = flags;
        this.first = boundSecond;
        this.second = boundThird;
        this.third = boundFourth;
        this.fourth = boundFifth;
    }

    public ArgBoundFunction(Object boundFirst, Object boundSecond, Object boundThird, gl0 composable, int flags, byte kind) {
        this.kind = kind;
        this.first = boundFirst;
        this.second = boundSecond;
        this.third = boundThird;
        this.fourth = composable;
        this.flags = flags;
    }

    public ArgBoundFunction(ot composable, gj boundFirst, Object boundSecond, Object boundThird, int flags) {
        this.kind = 1;
        this.fourth = composable;
        this.first = boundFirst;
        this.second = boundSecond;
        this.third = boundThird;
        this.flags = flags;
    }

    /**
     * Kind 3 puts its first parameter in second and its second parameter in first, and case 3 of g
     * reads them back in that crossed order.
     */
    public ArgBoundFunction(ka1 boundSecond, vf boundThird, r4 boundFourth, ot composable, int flags) {
        this.kind = 3;
        this.second = boundSecond;
        this.first = boundThird;
        this.third = boundFourth;
        this.fourth = composable;
        this.flags = flags;
    }

    @Override
    public final Object g(Object composer, Object chunksValue) {
        switch (this.kind) {
            case 1 -> {
                ot composableFunction = (ot) this.fourth;
                gj firstArg = (gj) this.first;
                ql0 composer3 = (ql0) composer;
                ((Integer) chunksValue).getClass();
                composableFunction.e(firstArg, this.second, this.third, composer3, d81.I(this.flags) | 1);
                return co2.a;
            }
            case 2 -> {
                ClickTarget content = (ClickTarget) this.first;
                Source headerContent = (Source) this.second;
                Source headerActions = (Source) this.third;
                Source leading = (Source) this.fourth;
                ql0 composer4 = (ql0) composer;
                int dirty = (Integer) chunksValue;
                // composer4.R receives bit 0 of dirty and whether its low two bits differ from 2;
                // when it returns false, this case calls U() and emits nothing.
                if (composer4.R(dirty & 1, (dirty & 3) != 2)) {
                    int titleRes = this.flags;
                    // A new FunctionWrapper is built and stored with i0 only when titleRes or
                    // content changed, or the slot read by O() holds uu.a; otherwise the stored
                    // one is reused for km2.s.
                    boolean changed = composer4.d(titleRes) | composer4.f(content);
                    Object cached = composer4.O();
                    if (changed || cached == uu.a) {
                        cached = new FunctionWrapper(titleRes, headerContent, content, headerActions, leading);
                        composer4.i0(cached);
                    }
                    km2.s((jk0) cached, null, false, null, null, null, sz.q, composer4, 805306368, 510);
                } else {
                    composer4.U();
                }
                return co2.a;
            }
            case 3 -> {
                ot composableFunction = (ot) this.fourth;
                ka1 modifier = (ka1) this.second;
                vf arrangement = (vf) this.first;
                r4 alignment = (r4) this.third;
                ql0 composer5 = (ql0) composer;
                ((Integer) chunksValue).getClass();
                y60.a(modifier, arrangement, alignment, composableFunction, composer5, d81.I(this.flags | 1));
                return co2.a;
            }
            default -> {
                Boolean flag = (Boolean) this.first;
                f31 option = (f31) this.third;
                Function1<Object, Object> content = (Function1<Object, Object>) this.fourth;
                ql0 composer6 = (ql0) composer;
                ((Integer) chunksValue).getClass();
                n90.a(flag, this.second, option, content, composer6, d81.I(this.flags | 1));
                return co2.a;
            }
        }
    }
}
