/*
 * Stores the full argument set for km2.a and replays it when invoked as a two-argument function: g
 * takes the composer from its first argument and passes it to km2.a along with every stored value.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class ComposeCallWrapper extends jy0 implements yk0 {
    public final ql2 state;
    public final Function1<Object, Object> modelProvider;
    public final ka1 scope;
    public final ya0 callbacks;
    public final qb0 style;
    public final yk0 content;
    public final ot view;
    public final int changed;

    public ComposeCallWrapper(ql2 state, Function1<Object, Object> modelProvider, ka1 scope, ya0 callbacks, qb0 style, yk0 content, ot view, int changed) {
        super(2);
        this.state = state;
        this.modelProvider = modelProvider;
        this.scope = scope;
        this.callbacks = callbacks;
        this.style = style;
        this.content = content;
        this.view = view;
        this.changed = changed;
    }

    @Override
    public final Object g(Object composer, Object changedFlags) {
        ql0 currentComposer = (ql0) composer;
        ((Number) changedFlags).intValue();
        // The incoming flags are discarded; the stored changed mask, with its lowest bit forced
        // on, goes through d81.I, so changed 4 becomes 5 before conversion.
        int updatedChanged = d81.I(this.changed | 1);
        km2.a(this.state, this.modelProvider, this.scope, this.callbacks, this.style, this.content, this.view, currentComposer, updatedChanged);
        return co2.a;
    }
}
