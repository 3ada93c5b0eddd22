/*
 * Restarts the entries list of the session panel with the arguments it was first called with. g
 * takes the composer and an Integer, and calls renderEntries again with them.
 */
package unnamed;

import java.util.List;
import kotlin.jvm.functions.Function1;

public final class EntriesRestartLambda implements yk0 {
    public final List items;
    public final SelectionState modifier;
    public final Function1<Object, Object> callback;
    public final boolean flag;
    /**
     * The changed flags are stored as a short, so only their low 16 bits survive. For example,
     * 0x12345 is kept as 0x2345.
     */
    public final short shortValue;
    /**
     * The default-parameter mask is kept as a byte, so only its low 8 bits survive.
     */
    public final byte byteValue;

    public EntriesRestartLambda(final List items, final SelectionState modifier, final Function1<Object, Object> callback, final boolean flag, final int changed, final int defaults) {
        this.items = items;
        this.modifier = modifier;
        this.callback = callback;
        this.flag = flag;
        this.shortValue = (short)changed;
        this.byteValue = (byte)defaults;
    }

    @Override
    public final Object g(final Object o, final Object o2) {
        final ql0 composer = (ql0)o;
        ((Integer)o2).getClass();
        // The saved flags, sign-extended from the short and with the low bit set, go through d81.I
        // before reaching renderEntries.
        final int i = d81.I((int)this.shortValue | 0x1);
        SessionPanelKt.renderEntries(this.items, this.modifier, this.callback, this.flag, composer, i, this.byteValue);
        return co2.a;
    }
}
