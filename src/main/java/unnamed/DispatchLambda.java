/*
 * Packs the captured arguments of one of three composable render calls into a Function2 that takes
 * a composer and a changed value. Each constructor sets mode and stores its arguments in shared
 * untyped fields. invoke casts them back by mode and forwards them, together with flag, owner and
 * the adjusted changedBits, to Dimens.render, ContextMenuEntry.render or ActionButton.render.
 */
package unnamed;

import kotlin.jvm.functions.Function2;

public final class DispatchLambda implements Function2<Object, Object, Object> {
    /**
     * Set by the constructor: 0 for the panel, 1 for the context menu entry, 2 for the button. It
     * also picks the branch in invoke.
     */
    public final byte mode;
    public final Modifier owner;
    /**
     * The fields first to fourth hold different types per mode. A constructor and its invoke
     * branch must agree on what each one holds, or the cast in invoke throws ClassCastException.
     */
    public final Object first;
    public final boolean flag;
    public final Object second;
    public final Object third;
    public final Object fourth;
    /**
     * Bits from the enclosing call. invoke sets the lowest bit before passing them through
     * ChangedFlags.update, so 6 becomes 7.
     */
    public final int changedBits;

    public DispatchLambda(boolean flag, PanelState first, Modifier owner, PanelStyle second, PanelSlot third, PanelSlot fourth, int changedBits) {
        this.mode = 0;
        this.flag = flag;
        this.first = first;
        this.owner = owner;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    public DispatchLambda(String first, boolean flag, ContextMenuColors second, Modifier owner, TriFunction third, SocketFactory fourth, int changedBits) {
        mode = 1;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.owner = owner;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    /**
     * Here owner and onClick come first in the parameter list, but they fill the same fields as in
     * the other constructors.
     */
    public DispatchLambda(Modifier owner, SocketFactory first, boolean flag, ButtonShape second, ButtonStyle third, Function2<Object, Object, Object> fourth, int changedBits) {
        mode = 2;
        this.owner = owner;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
        this.changedBits = changedBits;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        byte mode = this.mode;
        Unit unit = Unit.instance;
        int changedBits = this.changedBits;
        Object fourth = this.fourth;
        Object third = this.third;
        Object second = this.second;
        Object first = this.first;
        switch (mode) {
            case 0: {
                PanelState panelState = (PanelState) first;
                PanelStyle panelStyle = (PanelStyle) second;
                PanelSlot leading = (PanelSlot) third;
                PanelSlot trailing = (PanelSlot) fourth;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                int i = ChangedFlags.update(changedBits | 1);
                Dimens.render(this.flag, panelState, this.owner, panelStyle, leading, trailing, composer1, i);
                return unit;
            }
            case 1: {
                String s = (String) first;
                ContextMenuColors colors = (ContextMenuColors) second;
                TriFunction icon = (TriFunction) third;
                SocketFactory onClick = (SocketFactory) fourth;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                int i = ChangedFlags.update(changedBits | 1);
                ContextMenuEntry.render(s, this.flag, colors, this.owner, icon, onClick, composer1, i);
                return unit;
            }
            // Mode 2, and any other value (which no constructor sets), lands here as the button
            // render.
            default: {
                SocketFactory onClick = (SocketFactory) first;
                ButtonShape shape = (ButtonShape) second;
                ButtonStyle style = (ButtonStyle) third;
                Function2<Object, Object, Object> content = (Function2<Object, Object, Object>) fourth;
                Composer composer1 = (Composer) composer;
                ((Integer) changed).getClass();
                int i = ChangedFlags.update(changedBits | 1);
                ActionButton.render(this.owner, onClick, this.flag, shape, style, content, composer1, i);
                return unit;
            }
        }
    }
}
