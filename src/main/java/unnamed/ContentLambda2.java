/*
 * Holds the arguments of one of two calls and replays that call from g, which receives the
 * composer object and an Integer. The kind byte is fixed by whichever constructor ran, and it
 * picks both the target and how the Object fields are cast back.
 */
package unnamed;

// Restart lambda that re-invokes one of two composables with updated change flags; receives (ql, Integer).
public final class ContentLambda2 implements yk0 {
    public final byte kind; // 0 calls xo2.f, 1 calls ee1.c
    public final Object firstArg;
    public final jk0 callback;
    public final Object secondArg;
    public final Object thirdArg;
    public final Object fourthArg;
    public final boolean flag;
    public final Object lastArg;
    /**
     * These are the flags from the first call. g always passes them through d81.I with bit 1 set,
     * so 6 becomes 7 and 7 stays 7.
     */
    public final int changed;

    public ContentLambda2(mk2 firstArg, jk0 callback, ta2 secondArg, ta2 thirdArg, ka1 fourthArg, boolean flag, fp lastArg, int changed) {
        this.kind = 0;
        this.firstArg = firstArg;
        this.callback = callback;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    /**
     * Arguments arrive in a different order from how they are stored: the sixth parameter goes
     * into callback, so g can hand it back in sixth place to ee1.c.
     */
    public ContentLambda2(ot firstArg, ot secondArg, ot thirdArg, yk0 fourthArg, boolean flag, jk0 callback, jk0 lastArg, int changed) {
        this.kind = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.fourthArg = fourthArg;
        this.flag = flag;
        this.callback = callback;
        this.lastArg = lastArg;
        this.changed = changed;
    }

    /**
     * Each case casts the fields to the exact types its own constructor took. A composer that is
     * not a ql, or a second argument that is not an Integer, throws ClassCastException before the
     * call, and the Integer's value is never read.
     */
    @Override
    public final Object g(Object obj, Object obj2) {
        switch (this.kind) {
            case 0: {
                mk2 first = (mk2) this.firstArg;
                ta2 second = (ta2) this.secondArg;
                ta2 third = (ta2) this.thirdArg;
                ka1 modifier = (ka1) this.fourthArg;
                fp last = (fp) this.lastArg;
                ql composer = (ql) obj;
                ((Integer) obj2).getClass();
                xo2.f(first, this.callback, second, third, modifier, this.flag, last, composer, d81.I(this.changed | 1));
                return co2.a;
            }
            default: {
                ot first = (ot) this.firstArg;
                ot second = (ot) this.secondArg;
                ot third = (ot) this.thirdArg;
                yk0 content = (yk0) this.fourthArg;
                jk0 last = (jk0) this.lastArg;
                ql composer = (ql) obj;
                ((Integer) obj2).getClass();
                ee1.c(first, second, third, content, this.flag, this.callback, last, composer, d81.I(this.changed | 1));
                return co2.a;
            }
        }
    }
}
