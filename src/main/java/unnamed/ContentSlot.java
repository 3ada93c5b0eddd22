/*
 * Composable content lambdas chosen by the type byte. Each call gets a composer and an int of
 * change flags, and skips through U() when R says the group need not run. Type 0 opens a layout
 * node from ha1.a with 16 in the third float of xo2.D, and places content inside it together with
 * spec.c. Type 1 passes spec.e and content straight to z60.n. Any other type opens the same kind
 * of node with 16 in the first float and calls z60.n with spec.f inside it.
 */
package unnamed;

public final class ContentSlot implements yk0 {

    public final byte type;

    public final o41 spec;

    public final yk0 content;

    public ContentSlot(o41 spec, yk0 content, byte type) {
        this.type = type;
        this.spec = spec;
        this.content = content;
    }

    @Override
    public final Object g(Object obj, Object obj2) {
        yb0 configFactory = iz0.X;
        int intValue;
        switch (this.type) {
            case 0: {
                ql0 composer = (ql0) obj;
                intValue = ((Number) obj2).intValue();

                // R gets the low bit of the flags and whether the low two bits differ from 2. For
                // example, flags 2 (binary 10) give R(0, false), and when R returns false the body
                // is skipped through U().
                if (!composer.R(intValue & 1, (intValue & 3) != 2)) {
                    composer.U();
                } else {
                    float f = 16;
                    ka1 flow = xo2.D(ha1.a, 0.0f, 0.0f, f, 0.0f, 11);
                    p81 policy = kl.c(r4.b, false);
                    int compositeKey = u52.w(composer);
                    qn1 locals = composer.l();
                    ka1 applyTo = q6.J(composer, flow);
                    ou.u.getClass();
                    composer.c0();
                    // When S is set, the node is created through k with iz0.X; otherwise l0 is
                    // called instead.
                    if (composer.S) {
                        composer.k(configFactory);
                    } else {
                        composer.l0();
                    }

                    // The policy, locals, composite key and modifier are written with the r4 keys,
                    // in this order.
                    y60.S(r4.B, composer, policy);
                    y60.S(r4.A, composer, locals);
                    au setCompositeKey = r4.C;
                    // The composite key is written only when S is set or when the value from O()
                    // differs from it according to pu0.g.
                    if (composer.S || !pu0.g(composer.O(), compositeKey)) {
                        l82.t(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    y60.S(r4.z, composer, applyTo);

                    r60 colorLocal = lw.a;
                    long color = this.spec.c;
                    // spec.c is wrapped in jr and passed through lw.a's a() to lo.c together with
                    // content, with 8 as the flags argument.
                    lo.c(colorLocal.a(new jr(color)), this.content, composer, 8);
                    // p(true) closes the node opened by c0. It stays inside the else branch so
                    // that a skipped call never closes a node it did not open.
                    composer.p(true);
                }

                return co2.a;
            }
            case 1: {
                ql0 composer2 = (ql0) obj;
                intValue = ((Number) obj2).intValue();

                if (!composer2.R(intValue & 1, (intValue & 3) != 2)) {
                    composer2.U();
                } else {
                    // No node is opened in this case, so unlike the other two there is no p(true).
                    z60.n(this.spec.e, sz.C0, this.content, composer2, 48);
                }

                return co2.a;
            }
            default: {
                ql0 composer3 = (ql0) obj;
                intValue = ((Number) obj2).intValue();

                if (!composer3.R(intValue & 1, (intValue & 3) != 2)) {
                    composer3.U();
                } else {
                    // This is the same node setup as type 0, but 16 is the first float and the
                    // mask is 14 instead of 11.
                    ka1 flow = xo2.D(ha1.a, 16.0f, 0.0f, 0.0f, 0.0f, 14);
                    p81 policy = kl.c(r4.b, false);
                    int compositeKey = u52.w(composer3);
                    qn1 locals = composer3.l();
                    ka1 applyTo = q6.J(composer3, flow);
                    ou.u.getClass();
                    composer3.c0();
                    if (composer3.S) {
                        composer3.k(configFactory);
                    } else {
                        composer3.l0();
                    }

                    y60.S(r4.B, composer3, policy);
                    y60.S(r4.A, composer3, locals);
                    au setCompositeKey = r4.C;
                    if (composer3.S || !pu0.g(composer3.O(), compositeKey)) {
                        l82.t(compositeKey, composer3, compositeKey, setCompositeKey);
                    }
                    y60.S(r4.z, composer3, applyTo);

                    z60.n(this.spec.f, sz.G0, this.content, composer3, 48);
                    composer3.p(true);
                }

                return co2.a;
            }
        }
    }
}
