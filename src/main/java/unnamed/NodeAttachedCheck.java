/*
 * A returns flag p of node.a, with node cast to ja1; KEY is a static p21 built from 12.
 */
package unnamed;

public final class NodeAttachedCheck implements dk1 {

    public final tg1 node;

    public NodeAttachedCheck(tg1 node) {
        this.node = node;
    }

    @Override
    public final boolean A() {
        return ((ja1) this.node).a.p;
    }

    public static final p21 KEY = new p21((byte) 12);
}
