/*
 * Holds a selected flag and a configure function. d builds a y22 whose c starts as the flag and
 * then hands it to configure, f creates a gx from the same two values, and g copies them onto an
 * existing gx.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class NodeElement extends pa1 implements z22 {
    public final Function1<Object, Object> configure;
    public final boolean selected;

    public NodeElement(Function1<Object, Object> configure,
            boolean selected) {
        this.selected = selected;
        this.configure = configure;
    }

    @Override
    public final y22 d() {
        y22 spec = new y22();
        spec.c = this.selected;
        this.configure.invoke(spec);
        return spec;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof NodeElement) {
                NodeElement element = (NodeElement) other;
                // configure is compared by reference, so two distinct lambdas that behave the same
                // make the elements unequal.
                if (this.selected == element.selected && this.configure == element.configure) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public final ja1 f() {
        Function1<Object, Object> configure = this.configure;
        boolean selected = this.selected;
        // The middle gx argument is always false here.
        return new gx(selected, false, configure);
    }

    @Override
    public final void g(ja1 node) {
        gx target = (gx) node;
        // g updates the given node in place rather than replacing it, and the cast requires a gx.
        target.q = this.selected;
        target.s = this.configure;
    }

    @Override
    public final int hashCode() {
        int result = Boolean.hashCode(this.selected) * 31;
        return this.configure.hashCode() + result;
    }
}
