/*
 * H0 passes this listener to owner.a.b and I0 passes it to owner.a.j; owner must be set before
 * either call.
 */
package unnamed;

public final class StartStopListener extends ja1 implements tg0 {

    public rg0 owner;

    @Override
    public final void H0() {
        owner.a.b(this);
    }

    @Override
    public final void I0() {
        owner.a.j(this);
    }
}
