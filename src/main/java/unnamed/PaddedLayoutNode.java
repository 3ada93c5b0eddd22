package unnamed;

public final class PaddedLayoutNode extends r10 implements hq1, bg0, tg0 {
    public boolean focused;
    public final mc2 delegate;
    public jk0 delegateSource;

    public PaddedLayoutNode(jk0 delegateSource) {
        this.delegateSource = delegateSource;
        r7 handler = new r7(this, (byte) 3);
        wp1 emptyEvent = hc2.a;
        mc2 node = new mc2(null, null, handler);
        this.P0(node);
        this.delegate = node;
    }

    @Override
    public final void I(wp1 eventType, xp1 pass, long bounds) {
        this.delegate.I(eventType, pass, bounds);
    }

    @Override
    public final void Z(vg0 callback) {
        this.focused = callback.a();
    }

    @Override
    public final void o0() {
        this.delegate.o0();
    }

    @Override
    public final long s() {
        m40 defaults = lo.Q;
        c20 density = t42.G(this).B;
        int dpUnit = yk2.b;
        // The 10 and 40 values are passed through density.S. Their order in n90.F decides which
        // sides get 40.
        return n90.F(density.S(10.0F), density.S(40.0F), density.S(10.0F), density.S(40.0F));
    }
}
