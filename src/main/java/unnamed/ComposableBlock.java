/*
 * Implements zk0.f with a modifier, a composer and changed bits: it refines those bits, then
 * either builds content through composer or calls composer.U() when the R check fails. The build
 * opens with c0(), uses k(iz0.X) when S is set or l0() otherwise, sets the kl.c measure policy,
 * locals, hash and a modifier carrying a remembered b10, runs l70.g with offset, scope and
 * callback, and closes with p(true).
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposableBlock implements zk0 {

    public final k92 anchor;
    public final long offset;
    public final ij2 scope;
    public final yk0 callback;

    public ComposableBlock(ol2 anchor, long offset, ij2 scope, yk0 callback) {
        this.anchor = anchor;
        this.offset = offset;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object f(Object modifierArg, Object composerArg, Object changedArg) {
        ka1 modifier = (ka1) modifierArg;
        ql0 composer = (ql0) composerArg;
        int changed = ((Number) changedArg).intValue();
        // When bits 6 are clear, 4 is added if composer.f(modifier) is true and 2 otherwise;
        // changed 0 with f true becomes 4, and 4 & 19 is 0, not 18, so R's second argument is
        // true.
        if ((changed & 6) == 0) {
            changed |= composer.f(modifier) ? 4 : 2;
        }

        if (com.rm.whelk.R(changed & 1, (changed & 19) != 18)) {
            k92 anchor = this.anchor;
            boolean anchorChanged = composer.f(anchor);
            Object remembered = composer.O();
            // b10 is rebuilt when composer.f(anchor) is true or the slot still holds uu.a;
            // otherwise the stored one is reused.
            if (anchorChanged || remembered == uu.a) {
                remembered = new b10(anchor, (byte) 6);
                composer.i0(remembered);
            }

            ka1 anchoredModifier = lo.o(modifier, (Function1<Object, Object>) remembered);
            p81 measurePolicy = kl.c(r4.b, false);
            int hash = u52.w(composer);
            qn1 locals = composer.l();
            ka1 materialized = q6.J(composer, anchoredModifier);
            ou.u.getClass();
            composer.c0();
            if (composer.S) {
                composer.k(iz0.X);
            } else {
                composer.l0();
            }

            y60.S(r4.B, composer, measurePolicy);
            y60.S(r4.A, composer, locals);
            au setHash = r4.C;
            // The hash goes through l82.t only when S is set or the stored value fails pu0.g
            // against it.
            if (composer.S || !pu0.g(composer.O(), hash)) {
                l82.t(hash, composer, hash, setHash);
            }

            y60.S(r4.z, composer, materialized);
            l70.g(this.offset, this.scope, this.callback, composer, 0);
            composer.p(true);
        } else {
            composer.U();
        }

        return co2.a;
    }
}
