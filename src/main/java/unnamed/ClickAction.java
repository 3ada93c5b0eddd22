/*
 * Runs one of two click actions on a ConnectionParams scope and a Source state, chosen by the
 * constructor that built it. Each action posts a ScopeEvent on the shared EventBus and also
 * changes the state.
 */
package unnamed;

public final class ClickAction implements SocketFactory, jk0 {
    public final byte mode;

    public final ConnectionParams scope;

    public final Source state;

    // jk0: NetworkScreensKt hands it on as the confirm action.
    @Override
    public final Object a() {
        return invoke();
    }

    @Override
    public final Object invoke() {
        // Mode 0 calls InputVerifiedTooltipKt.setFlag with false before posting code 2. Mode 1
        // posts code 3 first and only then sets the state value to null.
        switch (this.mode)
        {
            case 0: {
                InputVerifiedTooltipKt.setFlag(state, false);
                EventBus bus = EventBus.instance;
                ConnectionParams target = this.scope;
                bus.post(new ScopeEvent(target, (byte) 2));
                return Unit.instance;
            }
            default: {
                EventBus bus = EventBus.instance;
                ConnectionParams target = this.scope;
                bus.post(new ScopeEvent(target, (byte) 3));
                this.state.setValue(null);
                return Unit.instance;
            }
        }
    }

    /**
     * Parameter order chooses the mode: state first gives mode 0, scope first gives mode 1.
     */
    public ClickAction(Source state, ConnectionParams scope) {
        this.mode = 0;
        this.state = state;
        this.scope = scope;
    }

    public ClickAction(ConnectionParams scope, dd1 state) {
        this(scope, (Source) state);
    }

    public ClickAction(ConnectionParams scope, Source state) {
        this.mode = 1;
        this.scope = scope;
        this.state = state;
    }
}
