/*
 * Element holding a coordinator and an optional ue1 handler. equals and hashCode use both, and a
 * null handler hashes as 0. f makes a fresh ye1 node from the pair, and g moves an existing node
 * onto the current pair.
 */
package unnamed;

final class NodeElement3 extends pa1 {

    public final re1 coordinator;

    public final ue1 handler;

    public NodeElement3(re1 coordinator, ue1 handler) {
        this.coordinator = coordinator;
        this.handler = handler;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof NodeElement3)) {
            return false;
        }
        NodeElement3 element = (NodeElement3) obj;
        if (!pu0.g(element.coordinator, this.coordinator)) {
            return false;
        }
        return pu0.g(element.handler, this.handler);
    }

    public final int hashCode() {
        int hash = this.coordinator.hashCode() * 31;
        ue1 handler = this.handler;
        return hash + (handler != null ? handler.hashCode() : 0);
    }

    @Override
    public final ja1 f() {
        return new ye1(this.coordinator, this.handler);
    }

    @Override
    public final void g(ja1 node) {
        ye1 target = (ye1) node;
        re1 coordinator = this.coordinator;
        target.q = coordinator;
        ue1 current = target.r;
        // The node's old handler is detached only if it still names this node as primary,
        // resetting its scopeProvider to sz.I0.
        if (current.primary == target) {
            current.primary = null;
            current.scope = null;
            current.scopeProvider = sz.I0;
        }
        ue1 handler = this.handler;
        // A null handler gives the node a new ue1 of its own; a handler identical to the current
        // one is kept as is.
        if (handler == null) {
            current = new ue1();
            target.r = current;
        } else if (handler != current) {
            target.r = handler;
            current = handler;
        }
        // Only when target.p is set does the node become the handler's primary, with secondary and
        // s cleared.
        if (target.p) {
            current.primary = target;
            current.secondary = null;
            target.s = null;
            current.scopeProvider = new Entry(target, (byte) 23);
            current.scope = target.D0();
        }
    }
}
